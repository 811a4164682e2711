/*
 * Produces a sequence of views: first the given view, then its descendants when it is a view
 * group. The body works with a sequence builder taken from the receiver. It fills the builder's
 * next value or next iterator, sets the builder's state, registers itself as the next step and
 * suspends until the builder asks for more.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sequence body that yields [view] first and then, for a view group, every view below it.
 */
class ViewTreeWalkLambda(
    val view: View,
    completion: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(completion), BinaryFunction, ArityHolder {
    /**
     * Labels: 0 yields the view, 1 yields the descendants, 2 finished.
     */
    var state: Byte = 0
    /**
     * Holds the sequence builder from invoke until the descendants are handed over.
     */
    var receiver: Any? = null
    val arityValue: Byte = 2

    override fun arity(): Int = arityValue.toInt()

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, value) as ViewTreeWalkLambda)
            .invokeSuspend(UnitValue.instance)
    }

    /**
     * Keeps the same view and takes the invoke value as the builder.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val lambda = ViewTreeWalkLambda(view, completion)
        lambda.receiver = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state.toInt()
        val view = this.view
        if (label != 0) {
            val unit = UnitValue.instance
            if (label != 1) {
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val builder = receiver as SequenceBuilderLike
            ResultUtils.throwOnFailure(result)
            if (view is ViewGroup) {
                receiver = null
                state = 2
                // The descendants come from an iterator over the group's children. An empty group
                // yields nothing and ends at once.
                val descendants = TreeIterator(ViewGroupChildren(view, 3))
                val yielded: Any?
                if (!descendants.iterator.hasNext()) {
                    yielded = unit
                } else {
                    // The iterator is handed over whole, with builder state 2. The single view at
                    // label 0 uses nextValue with state 3.
                    builder.nextIterator = descendants
                    builder.state = 2
                    builder.nextStep = this
                    yielded = suspended
                }
                if (yielded === suspended) {
                    return suspended
                }
            }
            return unit
        }
        ResultUtils.throwOnFailure(result)
        val builder = receiver as SequenceBuilderLike
        receiver = builder
        state = 1
        // Every run yields the view itself before any check for children.
        builder.nextValue = view
        builder.state = 3
        builder.nextStep = this
        return suspended
    }

    /**
     * A lambda not bound to a completion is rendered by LambdaRenderer.
     */
    override fun toString(): String {
        if (completion == null) {
            return LambdaRenderer.render(this)
        }
        return super.toString()
    }
}
