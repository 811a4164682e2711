/*
 * Loads one card of a round for the game view model: kind 0 the question, kind 1 the task.
 */
package unnamed

import com.zenvalor.neverdid.enums.Type
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Takes the least shown card of the level, counts it as shown and hands it to the model. */
class LoadRoundBlock(
    scope: Any?,
    private val model: GameViewModel,
    private val type: Type,
    completion: CoroutineContinuation?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private suspend fun load() {
        val dao = model.repository
        val custom = type == Type.CUSTOM
        if (kind.toInt() == 0) {
            val question = withContext(Dispatchers.IO) {
                (if (custom) dao.nextCustomQuestion() else dao.nextQuestion(type.name))?.also {
                    it.counter = it.counter + 1
                    dao.updateQuestion(it)
                }
            }
            model.savedStateHandle["question"] = model.gson.toJson(question)
            model.questionLiveData.value = question
            model.questionEvent.value = question
        } else {
            val task = withContext(Dispatchers.IO) {
                (if (custom) dao.nextCustomTask() else dao.nextTask(type.name))?.also {
                    it.counter = it.counter + 1
                    dao.updateTask(it)
                }
            }
            model.savedStateHandle["task"] = model.gson.toJson(task)
            model.taskLiveData.value = task
            model.taskEvent.value = task
        }
        model.refreshButtonState()
    }
}
