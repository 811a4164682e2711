/*
 * Packs three distinct suspend bodies into one restartable coroutine object, and the constructor
 * that built it sets caseIndex to pick the body. invoke calls create to make a fresh copy with the
 * same arguments and the new completion, then runs invokeSuspend on that copy with Unit. On first
 * entry invokeSuspend sets started, makes one suspending call and returns COROUTINE_SUSPENDED if
 * that call suspends. On resumption it only checks the resumed result for failure and finishes
 * with it. The arguments sit in the shared primaryArg, secondaryArg, tertiaryArg and scope slots,
 * whose meaning depends on the case.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConstraintTrackingCoroutine : ContinuationImpl, CoroutineBody {

    // Selects which of the three coroutine bodies this instance runs.
    val caseIndex: Byte

    /**
     * Each constructor stores different objects in these slots, and create and invokeSuspend cast
     * them back to the types that constructor stored for its caseIndex.
     */
    val primaryArg: Any?
    val secondaryArg: Any?
    val tertiaryArg: Any?

    var started = false

    /**
     * Holds the ConstraintsTracker in cases 0 and 1. In case 2 it first holds the value passed to
     * create, then is overwritten with the FutureState before suspending so that resumption can
     * find it.
     */
    var scope: Any?

    constructor(tracker: ConstraintsTracker?, workSpec: WorkSpecRecord?, integer: AtomicInteger?, future: ListenableResult?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 0
        this.scope = tracker
        this.tertiaryArg = workSpec
        this.primaryArg = integer
        this.secondaryArg = future
    }

    /**
     * This constructor leaves scope null, because create sets it on the new instance after
     * construction.
     */
    constructor(action: SuspendableAction?, state: FutureState?, block: SuspendBlock?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 2
        this.tertiaryArg = action
        this.primaryArg = state
        this.secondaryArg = block
        this.scope = null
    }

    constructor(worker: ConstraintTrackingWorker?, spec: WorkerSpec?, tracker: ConstraintsTracker?, workSpec: WorkSpecRecord?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 1
        this.primaryArg = worker
        this.secondaryArg = spec
        this.scope = tracker
        this.tertiaryArg = workSpec
    }

    /**
     * The value argument reaches create only as its second parameter, and only the case 2 branch
     * keeps it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as CoroutineScope?
        val continuation = completion as Continuation?
        val result = Unit
        return (create(continuation, coroutineScope) as ConstraintTrackingCoroutine).invokeSuspend(result)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Each branch builds a new instance from the same slots, undoing the slot layout of the
        // matching constructor, so the copy starts with started false.
        return when (this.caseIndex.toInt()) {
            0 -> ConstraintTrackingCoroutine(
                this.scope as ConstraintsTracker?,
                this.tertiaryArg as WorkSpecRecord?,
                this.primaryArg as AtomicInteger?,
                this.secondaryArg as ListenableResult?,
                completion
            )

            1 -> ConstraintTrackingCoroutine(
                this.primaryArg as ConstraintTrackingWorker?,
                this.secondaryArg as WorkerSpec?,
                this.scope as ConstraintsTracker?,
                this.tertiaryArg as WorkSpecRecord?,
                completion
            )

            else ->
                ConstraintTrackingCoroutine(
                    this.tertiaryArg as SuspendableAction?,
                    this.primaryArg as FutureState?,
                    this.secondaryArg as SuspendBlock?,
                    completion
                ).also { it.scope = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val unit = Unit
        val secondary = this.secondaryArg
        val primary = this.primaryArg
        val tertiary = this.tertiaryArg
        when (this.caseIndex.toInt()) {
            0 -> {
                val singletons = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On first entry the incoming value is checked for failure before the
                    // suspending call is made.
                    ResultKt.throwOnFailure(value)
                    val tracker = this.scope as ConstraintsTracker?
                    val workSpec = tertiary as WorkSpecRecord?
                    this.started = true
                    // started is set before this call, so a later resume takes the other branch
                    // instead of repeating the call.
                    value = ConstraintWaiter.awaitReason(tracker, workSpec, this)
                    if (value === singletons) return singletons
                }

                // The awaited value must be a Number. For example, a result of 3 sets the
                // AtomicInteger to 3, and then the ListenableResult is cancelled with true.
                val intValue = (value as Number).toInt()
                (primary as AtomicInteger).set(intValue)
                (secondary as ListenableResult).cancel(true)
                return unit
            }

            1 -> {
                val singletons = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    val worker = primary as ConstraintTrackingWorker?
                    val spec = secondary as WorkerSpec?
                    val tracker = this.scope as ConstraintsTracker?
                    val workSpec = tertiary as WorkSpecRecord?
                    this.started = true
                    value = worker!!.b(spec, tracker, workSpec, this)
                    if (value === singletons) return singletons
                }

                // Case 1 completes with whatever the worker call produced, not with Unit.
                return value
            }

            else -> {
                val singletons = COROUTINE_SUSPENDED
                val started = this.started
                val continuation: Continuation?
                if (started) {
                    if (!started) {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = this.scope as Continuation?
                    ResultKt.throwOnFailure(value)
                } else {
                    ResultKt.throwOnFailure(value)
                    // The scope's context must hold an element under RequestParams.key that is
                    // both a Supplier and a ContextElement, or the casts fail.
                    val element = (this.scope as CoroutineScope).coroutineContext().get(RequestParams.key)
                    val supplier = element as Supplier
                    val action = tertiary as SuspendableAction?
                    val transactionElement = TransactionElement(supplier)
                    val baseContext = CoroutineContexts.combine(supplier as ContextElement, transactionElement)
                    val threadLocal = action!!.threadLocal
                    // The ThreadLocalElement is built from the combined context and the action's
                    // threadLocal, then added on top, so the block runs with the supplier, the
                    // transaction element and that thread-local.
                    val fullContext = baseContext.plus(ThreadLocalElement(baseContext, threadLocal))
                    continuation = primary as FutureState?
                    val block = secondary as SuspendBlock?
                    this.scope = continuation
                    this.started = true
                    // The FutureState was put in scope just before this call, so the resumed
                    // branch can read it back.
                    value = CommonHelpers.runInContext(fullContext, block, this)
                    if (value === singletons) return singletons
                }
                // Whether the block finished at once or after resumption, its outcome goes to the
                // FutureState, and this coroutine itself completes with Unit.
                continuation!!.resumeWith(value)
                return unit
            }
        }
    }
}
