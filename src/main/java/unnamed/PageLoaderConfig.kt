/*
 * The custom level's model: the player's own questions and tasks, read, added and removed through
 * the database.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvalor.neverdid.model.Question
import com.zenvalor.neverdid.model.Task
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each add and delete writes on the IO dispatcher and then reads the whole custom list back, so
 * the LiveData gets the database's current list rather than a locally edited copy.
 */
class PageLoaderConfig(preferences: AppPreferences, private val dao: QuestionDao) : BaseViewModel(preferences) {
    /**
     * Set on the main thread from viewModelScope and left empty until an add or delete runs,
     * because loadQuestions returns its list instead of posting it.
     */
    @JvmField
    val questionsData = MutableLiveData<List<Question>>()

    @JvmField
    val tasksData = MutableLiveData<List<Task>>()

    /** The custom questions, read off the main thread; a suspend call with an explicit continuation. */
    fun loadQuestions(continuation: CoroutineContinuation): Any? =
        (suspend { withContext(Dispatchers.IO) { dao.customQuestions } }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Like loadQuestions: it returns the custom tasks at once, or COROUTINE_SUSPENDED with the
     * list later handed to continuation.
     */
    fun loadTasks(continuation: CoroutineContinuation): Any? =
        (suspend { withContext(Dispatchers.IO) { dao.customTasks } }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Marks the card custom, so the isCustom queries in QuestionDao find it, and sets allowed18,
     * so it can be shown in 18+ mode.
     */
    fun addQuestion(text: String) {
        val question = Question()
        question.type = "CUSTOM"
        question.setCustom(true)
        question.allowed18 = true
        fillTexts(text, question::setTextEn, question::setTextRu, question::setTextPt, question::setTextEs,
            question::setTextFr, question::setTextDe, question::setTextTr, question::setTextUa, question::setTextPl,
            question::setTextCs, question::setTextDa, question::setTextFi, question::setTextEl, question::setTextNl,
            question::setTextNb, question::setTextRo, question::setTextHu, question::setTextSk, question::setTextSv,
            question::setTextIt)
        // The insert and the read run in one IO block, so the read sees the new row before the
        // list is posted on the main thread.
        viewModelScope.launch {
            questionsData.value = withContext(Dispatchers.IO) {
                dao.insertQuestions(listOf(question))
                dao.customQuestions
            }
        }
    }

    fun addTask(text: String) {
        val task = Task()
        task.type = "CUSTOM"
        task.setCustom(true)
        task.allowed18 = true
        fillTexts(text, task::setTextEn, task::setTextRu, task::setTextPt, task::setTextEs, task::setTextFr,
            task::setTextDe, task::setTextTr, task::setTextUa, task::setTextPl, task::setTextCs, task::setTextDa,
            task::setTextFi, task::setTextEl, task::setTextNl, task::setTextNb, task::setTextRo, task::setTextHu,
            task::setTextSk, task::setTextSv, task::setTextIt)
        // Same order as addQuestion: insert, read back, then post the task list.
        viewModelScope.launch {
            tasksData.value = withContext(Dispatchers.IO) {
                dao.insertTasks(listOf(task))
                dao.customTasks
            }
        }
    }

    fun deleteQuestion(question: Question) {
        viewModelScope.launch {
            questionsData.value = withContext(Dispatchers.IO) {
                dao.deleteQuestion(question)
                dao.customQuestions
            }
        }
    }

    /**
     * Deletes by primary key like deleteQuestion, then re-reads and posts the task list.
     */
    fun deleteTask(task: Task) {
        viewModelScope.launch {
            tasksData.value = withContext(Dispatchers.IO) {
                dao.deleteTask(task)
                dao.customTasks
            }
        }
    }

    /** A custom card is the player's own words, the same in every language. */
    private fun fillTexts(text: String, vararg setters: (String) -> Unit) {
        setters.forEach { it(text) }
    }
}
