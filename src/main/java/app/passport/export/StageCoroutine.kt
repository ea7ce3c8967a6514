/*
 * Reports one export stage's outcome on its channel callback.
 */
package app.passport.export

import app.tasks.ChannelCallback
import kotlin.coroutines.Continuation

// Answers the channel call of an export stage (0 load, 1 build, 2 render, 3 crop): the result, or
// an error coded "stage<n>" when there is none or it is false.
class StageCoroutine(
    private val safeScope: ChannelCallback,
    private val result: Any?,
    completion: Continuation<Any?>?,
    private val stage: Int
) {
    fun invoke() {
        // result == false matches only Boolean false, so a false from cropPage becomes "stage3",
        // while a [path, size] list passes through.
        if (result == null || result == false) {
            safeScope.b("stage$stage", "Export stage $stage failed", null)
        } else {
            safeScope.c(result)
        }
    }
}
