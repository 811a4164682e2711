/*
 * The two steps of the splash loader (MultiStepSuspendLambda kind 1): reading a card asset and
 * saving the parsed cards.
 */
package unnamed

import android.content.res.AssetManager
import com.google.gson.Gson
import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task
import com.zenvalor.neverdid.ui.splash.QuestionListTypeToken
import com.zenvalor.neverdid.ui.splash.TaskListTypeToken

/** Reads questions.json (kind 1) or tasks.json (kind 0) from the assets as text. */
class AssetReaderLambda(
    private val assetManager: AssetManager,
    completion: CoroutineContinuation?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val name = if (kind.toInt() == 1) "questions.json" else "tasks.json"
        return assetManager.open(name).bufferedReader().use { it.readText() }
    }
}

/** Parses both texts and hands the cards to the store. */
class SaveAssetsLambda(
    private val store: SettingsStoreLike,
    private val questionsJson: String,
    private val tasksJson: String,
    completion: CoroutineContinuation?,
) : BinaryFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val gson = Gson()
        val questions: List<Question> = gson.fromJson(questionsJson, QuestionListTypeToken().type)
        val tasks: List<Task> = gson.fromJson(tasksJson, TaskListTypeToken().type)
        store.saveCards(questions, tasks)
        return UnitValue.instance
    }
}
