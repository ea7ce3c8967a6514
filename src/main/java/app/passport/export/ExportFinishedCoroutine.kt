/*
 * Completes a pending saveAllFiles call with true and releases it.
 */
package app.passport.export

import com.tapuniverse.passportphoto.MainActivity
import kotlin.coroutines.Continuation

// Answers the pending saveAllFiles call once every file has been copied.
class ExportFinishedCoroutine(private val activity: MainActivity, completion: Continuation<Any?>?, variant: Int) {
    fun invoke() {
        activity.exportResult?.c(true)
        // With exportResult cleared, onActivityResult returns early instead of answering the same
        // call twice.
        activity.exportResult = null
    }
}
