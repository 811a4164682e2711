/*
 * Wraps a block-driven channel flow so that collection fails unless the producer block has closed
 * its channel by the time it finishes. collectTo first runs the parent collection, suspending
 * through CollectContinuation if needed, then checks producer.channel. create keeps the same
 * upstream, so copies made with another context, capacity or overflow keep the check.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Channel flow that fails when its producer block returns while the channel is still open.
 */
class CallbackChannelFlow(
    @JvmField val upstream: CoroutineBody,
    context: TaskContext,
    capacity: Int,
    overflow: BufferOverflow
) : BlockChannelFlow(upstream, context, capacity, overflow, 0.toByte()) {

    override fun collectTo(scope: CallbackState, fs: Resumable): Any? {
        var producer = scope
        val state: CollectContinuation
        // A set top bit on label means this continuation is being resumed; otherwise a new one
        // wraps fs at label 0.
        if (fs is CollectContinuation && (fs.label and Int.MIN_VALUE) != 0) {
            fs.label -= Int.MIN_VALUE
            state = fs
        } else {
            state = CollectContinuation(this, fs as ContextResumable)
        }
        val result = state.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state.label) {
            0 -> {
                Results.throwOnFailure(result)
                // scope is saved so the closed-channel check can still reach the producer after
                // super.collectTo resumes.
                state.scope = producer
                state.label = 1
                if (super.collectTo(producer, state) === suspended) {
                    return suspended
                }
            }
            1 -> {
                producer = state.scope!!
                Results.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A closed channel completes with Unit; an open one is reported through
        // Failures.illegalState.
        if (producer.channel.isClosed()) {
            return UnitValue.INSTANCE
        }
        Failures.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        return null
    }

    override fun create(context: TaskContext, capacity: Int, overflow: BufferOverflow): BlockChannelFlow =
        CallbackChannelFlow(upstream, context, capacity, overflow)
}
