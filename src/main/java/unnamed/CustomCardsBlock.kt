/*
 * Reads the player's own cards for the game's add-to-my-cards choice and hands them to the view
 * model: kind 1 the questions, kind 2 the tasks, kind 3 both.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomCardsBlock(
    private val model: GameViewModel,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { read() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private suspend fun read() {
        val dao = model.repository
        when (kind.toInt()) {
            1 -> model.questionEvent.value = withContext(Dispatchers.IO) { dao.customQuestions }
            2 -> model.taskEvent.value = withContext(Dispatchers.IO) { dao.customTasks }
            else -> model.resultEvent.value =
                withContext(Dispatchers.IO) { ListPair(dao.customQuestions, dao.customTasks) }
        }
    }
}
