/*
 * Keeps a card as one of the player's own (kind 1 a question, kind 2 a task) and starts the cards
 * over: every stored card of that kind is counted as not yet shown.
 */
package unnamed

import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its invoke runs copy under the given continuation. It returns the suspended marker while the IO
 * work is running, or the finished result otherwise.
 */
class CustomCopyBlock(
    private val card: Any?,
    private val model: GameViewModel,
    completion: CoroutineContinuation?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { copy() }).startCoroutineUninterceptedOrReturn(completion as CoroutineContinuation)

    private suspend fun copy() {
        // Without a card there is nothing to store, and no counters are reset.
        val original = card ?: return
        val dao = model.repository
        // Database writes run on the IO dispatcher, away from the caller's thread.
        withContext(Dispatchers.IO) {
            if (kind.toInt() == 1) {
                // Writing to JSON and reading back yields a separate object, so the edits below
                // never touch the card shown in the game.
                val question = model.gson.fromJson(model.gson.toJson(original), Question::class.java)
                // The copy's identity fields are overwritten before insert, so it is stored as a
                // new row rather than as the source card.
                question.inMemoryId = 0
                question.id = 1L
                question.type = "custom"
                question.allowed18 = true
                question.counter = 0
                // Every copy is stored with the same fixed type and flags, and with its counter at
                // zero.
                question.isCustom = true
                dao.insertQuestions(listOf(question))
                // The reset runs after the insert, so the new card is counted as unshown along
                // with the rest.
                dao.resetQuestionCounters()
            } else {
                val task = model.gson.fromJson(model.gson.toJson(original), Task::class.java)
                task.inMemoryId = 0
                task.id = 1L
                task.type = "custom"
                task.allowed18 = true
                task.counter = 0
                task.isCustom = true
                dao.insertTasks(listOf(task))
                dao.resetTaskCounters()
            }
        }
    }
}
