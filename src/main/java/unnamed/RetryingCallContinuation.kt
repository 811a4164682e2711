/*
 * Starts action.perform once with forward and a new CounterUpdateLambda, and returns whatever it
 * gives back. e makes a fresh copy via k and runs m. label separates the first call, which starts
 * the action, from the resume after a suspension, which returns result as is.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryingCallContinuation (
    completion: fs?,
    val dispatcher: Callback,
    val action: SuspendableAction,
    val forward: Boolean
) : zr1(2, completion), jf0 {
    // Set once the action has been started.
    var label = false

    override fun e(p1: Any?, p2: Any?): Any? {
        return (k(p2 as fs?, p1 as ys?) as RetryingCallContinuation).m(ez1.a)
    }

    override fun k(
        completion: fs?,
        value: Any?
    ): fs  {
        return RetryingCallContinuation(completion, dispatcher, action, forward)
    }

    override fun m(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED

        return when {
            label == false -> {
                w95.h(result)
                val update = CounterUpdateLambda(null, dispatcher, action, forward)
                // Set before perform so that resuming after a suspension reaches the label == true
                // branch rather than starting the action again.
                label = true
                action.perform(forward, update, this)
                    .let { data ->
                        if (data == coroutine_suspended) coroutine_suspended
                        else data
                    }
            }
            label == true -> {
                w95.h(result)
                result
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
