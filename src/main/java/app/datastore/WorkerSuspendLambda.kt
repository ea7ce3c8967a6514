/*
 * Holds three coroutine bodies chosen by variant: 0 passes DataStoreProvider's data flow to y_2.e
 * and returns the result as a map, 1 returns whatever c on o1.a_2's field a returns, and 2 runs
 * the CoroutineWorker's h and reports the result or failure to its y field through i or j. invoke
 * builds a fresh instance with l and runs o with Unit. o is re-entered on resumption, and label
 * records whether the suspending call has already started.
 */
package app.datastore

import ae.y_2
import androidx.work.CoroutineWorker
import com.google.android.gms.internal.measurement.i4_2
import gd.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import p2.n_2

/**
 * Suspend lambda shared by three call sites; [variant] selects which body runs.
 */
class WorkerSuspendLambda(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : h_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and is set to 1 just before a suspending call, so re-entry skips to the code
     * after that call; any other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each call builds a fresh instance through l and starts it with Unit, so every invocation
     * runs from label 0.
     */
    override fun invoke(input: Any?, continuation: Any?): Any? {
        val scope = input as CoroutineScope?
        val completion = continuation as Continuation<Any?>?
        return when (variant) {
            0 -> (l(completion, scope) as WorkerSuspendLambda).o(Unit)
            1 -> (l(completion, scope) as WorkerSuspendLambda).o(Unit)
            else -> (l(completion, scope) as WorkerSuspendLambda).o(Unit)
        }
    }

    /**
     * The scope passed as value is ignored; only target and variant carry over.
     */
    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> WorkerSuspendLambda(target as DataStoreProvider?, completion, 0)
            1 -> WorkerSuspendLambda(target as o1.a_2?, completion, 1)
            else -> WorkerSuspendLambda(target as CoroutineWorker?, completion, 2)
        }
    }

    override fun o(result: Any?): Any? {
        var outcome = result
        return when (variant) {
            0 -> {
                // Reads the first preferences snapshot, falling back to an empty map
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4_2.k(outcome)
                } else {
                    i4_2.k(outcome)
                    val data = (target as DataStoreProvider).dataStore.data
                    // Set before the call so that a resumption delivers the flow's result through
                    // the label 1 path.
                    label = 1
                    outcome = y_2.e(data, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Variant 0 falls back to an empty map when the result is null.
                val preferences = outcome as prefs.MutablePrefs?
                if (preferences != null) preferences.asMap() else emptyMap<Any?, Any?>()
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4_2.k(outcome)
                } else {
                    i4_2.k(outcome)
                    val manager = (target as o1.a_2).a
                    label = 1
                    // The result of c is returned as is, including the suspension marker, so there
                    // is no separate check here.
                    outcome = manager.c(this)
                }
                outcome
            }
            else -> {
                // Runs the worker and completes its future with the result or the failure
                val worker = target as CoroutineWorker
                // Read before the label check because both the first run and the resumption
                // complete the same future.
                val future = worker.y
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // On first entry this runs outside the try, so its failure escapes o. On
                    // resumption it runs inside the try, and a failure goes to future.j.
                    i4_2.k(outcome)
                }
                try {
                    if (state != 0) {
                        i4_2.k(outcome)
                    } else {
                        label = 1
                        outcome = worker.h()
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A result that is not an n_2 throws ClassCastException, which is then
                    // reported through future.j.
                    future.i(outcome as n_2)
                } catch (e: Throwable) {
                    future.j(e)
                }
                Unit
            }
        }
    }
}
