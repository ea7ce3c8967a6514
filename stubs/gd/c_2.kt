// Stands in for Kotlin's ContinuationImpl under its minified name: o is invokeSuspend; a resumed
// result runs o again and a final one goes to the completion.
package gd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun o(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure skips o and goes to completion; Kotlin passes it into invokeSuspend
            // instead.
            o(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
