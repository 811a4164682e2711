/*
 * The coroutine plumbing that MultiStepSuspendLambda is written against, joined to
 * kotlinx.coroutines: a suspend-lambda base whose invokeSuspend runs as a state machine, and the
 * builders it calls with an explicit continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeLike = CoroutineScope
typealias SettingsStoreLike = SettingsStore

/** A suspend lambda of one receiver: invoke(receiver, completion). */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** A failed result as invokeSuspend receives it. */
class FailureResult(@JvmField val exception: Throwable)

object UnitValue {
    @JvmField
    val instance: Unit = Unit
}

object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailureResult) throw result.exception
    }
}

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Colours one text of a screen and hands back the screen's binding for the next one. */
    @JvmStatic
    fun applyColor(activity: BaseActivity, color: Int, view: android.widget.TextView): ViewBinding {
        view.setTextColor(activity.getColor(color))
        return activity.binding
    }
}

object DispatcherProvider {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

object BackgroundDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/**
 * Base of the state-machine lambdas: resumeWith runs invokeSuspend until it finishes or suspends
 * again, then completes the caller's continuation.
 */
abstract class SuspendLambdaBase(val arity: Int, private val completion: CoroutineContinuation?) : CoroutineContinuation {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { FailureResult(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Runs a [BinaryFunction] as a suspend lambda on the given receiver. */
private suspend fun BinaryFunction.runOn(receiver: Any?): Any? {
    val block: suspend () -> Any? = {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> invoke(receiver, continuation) }
    }
    return block()
}

class DeferredResult(private val deferred: Deferred<Any?>) {
    fun await(continuation: CoroutineContinuation): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)
}

object CoroutineBuilders {
    @JvmStatic
    fun async(scope: CoroutineScope?, block: BinaryFunction): DeferredResult =
        DeferredResult(scope!!.async { block.runOn(this) })

    @JvmStatic
    fun withContext(context: CoroutineContext, block: BinaryFunction, continuation: CoroutineContinuation): Any? =
        (suspend { withContext(context) { block.runOn(this) } }).startCoroutineUninterceptedOrReturn(continuation)
}
