package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;

import java.util.List;

/** The splash screen's model: it replaces the shipped cards and then tells the screen to go on. */
public final class SettingsStore extends BaseViewModel {
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();

    private final QuestionDao dao;

    public SettingsStore(AppPreferences preferences, QuestionDao dao) {
        super(preferences);
        this.dao = dao;
    }

    /** Swaps the shipped cards for the given ones; the custom cards stay. */
    public void saveCards(List<Question> questions, List<Task> tasks) {
        dao.deleteQuestions();
        dao.deleteTasks();
        dao.insertQuestions(questions);
        dao.insertTasks(tasks);
        navigationEvent.postValue(true);
    }
}
