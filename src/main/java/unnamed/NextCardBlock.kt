/*
 * Counts the cards just played, after the previous save: the question always, the task only when
 * 18+ tasks are on (the task card is shown only then).
 */
package unnamed

import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NextCardBlock(
    private val previousJob: Job?,
    private val question: Question?,
    private val mode18: Boolean,
    private val task: Task?,
    private val model: GameViewModel,
    completion: CoroutineContinuation?,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { save() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private suspend fun save() {
        previousJob?.join()
        withContext(Dispatchers.IO) {
            question?.let {
                it.counter = it.counter + 1
                model.repository.updateQuestion(it)
            }
            if (mode18) {
                task?.let {
                    it.counter = it.counter + 1
                    model.repository.updateTask(it)
                }
            }
        }
    }
}
