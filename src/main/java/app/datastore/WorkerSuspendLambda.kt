package app.datastore

import ae.y_2
import androidx.work.CoroutineWorker
import cd.k_2
import com.google.android.gms.internal.measurement.i4_2
import dd.r_2
import gd.h_2
import nd.p_2
import p2.n_2
import xd.s_2

/**
 * Suspend lambda shared by three call sites; [variant] selects which body runs.
 */
class WorkerSuspendLambda(
    @JvmField val target: Any?,
    completion: ed.c_2?,
    @JvmField val variant: Int
) : h_2(2, completion), p_2 {

    /**
     * Resume point: 0 before the first run, 1 after the single suspension point; any other value
     * makes the body throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Each call builds a fresh instance through l and starts it with k_2.a, so every invocation
     * runs from label 0.
     */
    override fun f(o: Any?, o2: Any?): Any? {
        val scope = o as s_2?
        val completion = o2 as ed.c_2?
        return when (variant) {
            0 -> (l(completion, scope) as WorkerSuspendLambda).o(k_2.a)
            1 -> (l(completion, scope) as WorkerSuspendLambda).o(k_2.a)
            else -> (l(completion, scope) as WorkerSuspendLambda).o(k_2.a)
        }
    }

    /**
     * Only target and variant carry over; value is not stored, and the new instance starts at
     * label 0.
     */
    override fun l(completion: ed.c_2?, value: Any?): ed.c_2 {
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
                    // Set before the suspending call so that a later resume takes the label 1
                    // branch and uses the delivered result instead of reading again.
                    label = 1
                    outcome = y_2.e(data, this)
                    val suspended = fd.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Variant 0 returns the same r_2.s fallback when the result is null.
                val preferences = outcome as prefs.MutablePrefs?
                if (preferences != null) preferences.asMap() else r_2.s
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
                    outcome = manager.c(this)
                    val suspended = fd.a_2.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                // Runs the worker and completes its future with the result or the failure
                val worker = target as CoroutineWorker
                val future = worker.y
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    i4_2.k(outcome)
                }
                // Anything thrown here goes to future.j instead of propagating, both on the first
                // run and on resume.
                try {
                    if (state != 0) {
                        i4_2.k(outcome)
                    } else {
                        label = 1
                        outcome = worker.h()
                        val suspended = fd.a_2.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Reached only with a real result, never with COROUTINE_SUSPENDED, which
                    // returns earlier.
                    future.i(outcome as n_2)
                } catch (e: Throwable) {
                    future.j(e)
                }
                k_2.a
            }
        }
    }
}
