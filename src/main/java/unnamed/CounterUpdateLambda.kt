/*
 * Provides two suspend bodies selected by kind. Kind 0 runs a block against a database connection,
 * with an optional transaction, sync and refresh path. Kind 1 runs an optional action, then raises
 * a question's counter and, when flag is set, a task's counter, writing each through the view
 * model's repository. As elsewhere, invoke uses create to copy the captures into a fresh instance
 * bound to the caller, and state records where the body resumes.
 */
package unnamed

import androidx.room.Transactor
import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by two call sites: kind 0 runs a block in a database transaction, kind 1
 * raises the counters of a question and, if asked, of a task.
 */
class CounterUpdateLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume label. Its meaning depends on kind.
     */
    var state: Byte = 0
    val kind: Byte
    /**
     * Kind 0: when true, the transaction result is returned without the refresh check. Kind 1:
     * when true, the task counter is raised as well.
     */
    val flag: Boolean
    val capture2: Any?
    val capture3: Any?
    var capture0: Any? = null
    var capture1: Any? = null

    /**
     * Kind 1. Every input may be null, and a null input skips its step.
     */
    constructor(
        action: SuspendAction?,
        question: Question?,
        countTask: Boolean,
        task: Task?,
        scope: GameViewModel?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        this.kind = 1
        this.capture0 = action
        this.capture1 = question
        this.flag = countTask
        this.capture2 = task
        this.capture3 = scope
    }

    /**
     * Kind 0. capture1 stays empty until create stores the invoke value, which is the connection.
     */
    constructor(
        completion: CoroutineContinuation?,
        block: UnaryFunction?,
        database: DatabaseLike?,
        flag: Boolean,
    ) : super(2, completion) {
        this.kind = 0
        this.flag = flag
        this.capture2 = database
        this.capture3 = block
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation?, value) as CounterUpdateLambda)
            .invokeSuspend(UnitValue.instance)
    }

    /**
     * Only kind 0 uses the invoke value. Kind 1 copies its captures as they are.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val lambda = CounterUpdateLambda(
                    completion,
                    capture3 as UnaryFunction?,
                    capture2 as DatabaseLike?,
                    flag,
                )
                lambda.capture1 = value
                return lambda
            }
            else -> return CounterUpdateLambda(
                capture0 as SuspendAction?,
                capture1 as Question?,
                flag,
                capture2 as Task?,
                capture3 as GameViewModel?,
                completion,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> runInTransaction(result)
            else -> updateCounters(result)
        }
    }

    /**
     * On a fresh start, returns the block's result on the unwrapped connection at once. Labels 1
     * to 4 carry the transaction path: optional sync, transaction, in-transaction check, then
     * refresh.
     */
    private fun runInTransaction(result: Any?): Any? {
        val block = capture3 as UnaryFunction
        val database = capture2 as DatabaseLike
        val suspended = COROUTINE_SUSPENDED
        val label = state.toInt()
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val connection = capture1 as ConnectionLike
            // The block's return value is passed straight back, whether or not it is the
            // suspension marker.
            return block.invoke((connection as ConnectionImpl).unwrap())
        }
        val outcome: Any?
        val inTransaction: Any?
        if (label == 4) {
            outcome = capture1
            ResultUtils.throwOnFailure(result)
            inTransaction = result
        } else {
            val connection: ConnectionLike
            val transactionResult: Any?
            if (label == 3) {
                connection = capture1 as ConnectionLike
                ResultUtils.throwOnFailure(result)
                transactionResult = result
            } else {
                val type: Transactor.SQLiteTransactionType?
                if (label == 1) {
                    type = capture0 as Transactor.SQLiteTransactionType?
                    connection = capture1 as ConnectionLike
                    ResultUtils.throwOnFailure(result)
                    // A false result means a sync is needed before the transaction begins. It
                    // suspends at label 2.
                    if (!(result as Boolean)) {
                        val coordinator = database.refreshCoordinator()
                        capture1 = connection
                        capture0 = type
                        state = 2
                        if (coordinator.sync(this) === suspended) {
                            return suspended
                        }
                    }
                } else if (label == 2) {
                    type = capture0 as Transactor.SQLiteTransactionType?
                    connection = capture1 as ConnectionLike
                    ResultUtils.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The block is wrapped and run by the connection's transaction, using the
                // transaction type kept in capture0.
                val transactionBlock = TransactionBlockLambda(null, block, 1)
                capture1 = connection
                capture0 = null
                state = 3
                transactionResult = connection.withTransaction(type, transactionBlock, this)
                if (transactionResult === suspended) {
                    return suspended
                }
            }
            // Returns before the in-transaction check, so no refresh is triggered.
            if (flag) {
                return transactionResult
            }
            // The result is kept in capture1 so that label 4 can return it after the check.
            capture1 = transactionResult
            state = 4
            // Label 4 resumes with this Boolean.
            val checked: Any? = connection.isInTransaction(this)
            if (checked === suspended) {
                return suspended
            }
            outcome = transactionResult
            inTransaction = checked
        }
        // Outside a transaction, refresh unless the database is already closed.
        if (!(inTransaction as Boolean)) {
            val coordinator = database.refreshCoordinator()
            if (!(coordinator.owner.closeState.closed as AtomicBoolean).get()) {
                coordinator.refresher.refresh(coordinator.pendingTables, coordinator.refreshCallback)
            }
        }
        return outcome
    }

    /**
     * Each repository call returns a job that is joined before the next step, so the question is
     * written before the task.
     */
    private fun updateCounters(result: Any?): Any? {
        val repository = (capture3 as GameViewModel).repository
        val suspended = COROUTINE_SUSPENDED
        val label = state.toInt()
        if (label != 2) {
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    val action = capture0 as SuspendAction?
                    if (action != null) {
                        state = 1
                        if (action.perform(this) === suspended) {
                            return suspended
                        }
                    }
                }
                1 -> ResultUtils.throwOnFailure(result)
                3 -> {
                    ResultUtils.throwOnFailure(result)
                    return UnitValue.instance
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val question = capture1 as Question?
            if (question != null) {
                // Changes the caller's object in place. For example, a counter of 4 becomes 5
                // before the update is sent.
                question.counter += 1
                val update = repository.updateQuestion(question)
                state = 2
                if (update.join(this) === suspended) {
                    return suspended
                }
            }
        } else {
            // Resuming after the question update goes straight to the optional task update.
            ResultUtils.throwOnFailure(result)
        }
        // Without the flag, the task is left unchanged even if it is not null.
        if (flag) {
            val task = capture2 as Task?
            if (task != null) {
                task.counter += 1
                val update = repository.updateTask(task)
                state = 3
                if (update.join(this) === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.instance
    }
}
