/*
 * Adapts a CoroutineWorker to a two-argument suspend lambda. invoke builds a fresh copy through
 * create, with the same worker and mode, and runs invokeSuspend on it. The started flag turns a
 * second invokeSuspend call into a resume that returns or rethrows the result.
 */
package unnamed

import androidx.work.CoroutineWorker

// Mode 0 always fails with "Not implemented"; mode 1 runs the worker.
class WorkerSuspendLambda(
    @JvmField val worker: CoroutineWorker,
    fs1: Resumable?,
    @JvmField val mode: Byte
) : SuspendLambdaBase(2, fs1), CoroutineBody {
    @JvmField
    var started = false

    /**
     * In mode 0, invokeSuspend's outcome is ignored and Unit is returned whenever that call
     * returns; mode 1 passes its result through, which may be the suspension marker.
     */
    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = scopeArg as TaskScope
        val continuation = continuationArg as Resumable
        return when (mode.toInt()) {
            0 -> {
                (create(continuation, scope) as WorkerSuspendLambda).invokeSuspend(unit)
                unit
            }
            else -> (create(continuation, scope) as WorkerSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun create(fs1: Resumable?, value: Any?): Resumable = when (mode.toInt()) {
        0 -> WorkerSuspendLambda(worker, fs1, 0.toByte())
        else -> WorkerSuspendLambda(worker, fs1, 1.toByte())
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                        return result
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    started = true
                    Failures.illegalState("Not implemented")
                }
                return null
            }
            else -> {
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    started = true
                    // The first run passes this lambda as continuation to the worker's a and
                    // returns what that returns; if it suspends, the resume comes back here with
                    // started set.
                    result = worker.a(this)
                }
                return result
            }
        }
    }
}
