/*
 * Loads one card of a round for the game view model, once the last save is done: kind 1 the
 * question, kind 0 the task.
 */
package unnamed

import com.zenvalor.neverdid.enums.Type
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Takes the least shown card of the level and hands it to the model. */
class LoadRoundBlock(
    private val scope: Any?,
    private val model: GameViewModel,
    private val type: Type,
    completion: CoroutineContinuation?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private suspend fun load() {
        (scope as Job?)?.join()
        val dao = model.repository
        val custom = type == Type.CUSTOM
        if (kind.toInt() == 1) {
            val question = withContext(Dispatchers.IO) {
                if (custom) dao.nextCustomQuestion() else dao.nextQuestion(type.name)
            }
            model.savedStateHandle["question"] = model.gson.toJson(question)
            model.questionLiveData.value = question
        } else {
            val task = withContext(Dispatchers.IO) {
                if (custom) dao.nextCustomTask() else dao.nextTask(type.name)
            }
            model.savedStateHandle["task"] = model.gson.toJson(task)
            model.taskLiveData.value = task
        }
        model.refreshButtonState()
    }
}
