package app.passport.export

import com.tapuniverse.passportphoto.MainActivity

// Answers the pending saveAllFiles call once every file has been copied.
class ExportFinishedCoroutine(private val activity: MainActivity, completion: ed.c_2?, variant: Int) {
    fun invoke() {
        activity.exportResult?.c(true)
        activity.exportResult = null
    }
}
