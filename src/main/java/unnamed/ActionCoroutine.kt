/* The paywall's main and second actions, run off the main thread: both leave the boarding. */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ActionCoroutine(
    private val fragment: PaywallFragment,
    completion: CoroutineContinuation?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { leave() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private fun leave() {
        (fragment.`stepViewModel$delegate`.value as StepViewModel).navigationEvent.postValue(true)
    }
}
