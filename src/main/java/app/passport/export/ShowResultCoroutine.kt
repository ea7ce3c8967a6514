/*
 * Reports a photo edit's outcome once: null becomes an "edit" error, and any other value, false
 * included, is sent as the result.
 */
package app.passport.export

import app.tasks.ChannelCallback

// Answers the photo edit's channel call: the edit's result, or an error when there is none.
class ShowResultCoroutine(private val safeScope: ChannelCallback, private val result: Any?) {
    fun invoke() {
        if (result == null) {
            safeScope.b("edit", "Photo edit failed", null)
        } else {
            safeScope.c(result)
        }
    }
}
