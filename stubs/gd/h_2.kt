// Stands in for Kotlin's SuspendLambda under its minified name: l is create (completion first), o is invokeSuspend.
package gd

import kotlin.coroutines.Continuation

/**
 * arity is ignored here; SuspendLambda keeps it as its arity.
 */
abstract class h_2(arity: Int, completion: Continuation<Any?>?) : c_2(completion) {
    // A subclass overrides l and o, or (DataStoreAction) the same two under their readable names.
    open fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = create(completion, value)

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create is not overridden")

    override fun o(result: Any?): Any? = invokeSuspend(result)

    open fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("invokeSuspend is not overridden")
}
