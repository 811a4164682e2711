package unnamed;

import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class GameViewModel extends BaseViewModel {
    public final QuestionDao repository;
    public final SavedStateHandle savedStateHandle;
    public final Gson gson;
    private final SecurePrefs access;
    private final BillingRepository state;

    public final MutableLiveData<Question> questionLiveData;
    public final MutableLiveData<Task> taskLiveData;
    public final MutableLiveData<Boolean> buttonEnabled;

    public Job scope;
    public Job primaryJob;
    public Job secondaryJob;
    public Type currentType;
    public final MutableLiveData<Object> questionEvent;
    public final MutableLiveData<Object> taskEvent;
    public final MutableLiveData<Object> resultEvent;

    public GameViewModel(QuestionDao repository, SavedStateHandle savedStateHandle, AppPreferences preferences, SecurePrefs access, BillingRepository state) {
        super(preferences);
        this.access = access;
        this.state = state;
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        this.gson = new Gson();

        MutableLiveData<Question> questionLiveData = new MutableLiveData<>();
        if (savedStateHandle.contains("question")) {
            questionLiveData.setValue(gson.fromJson((String) savedStateHandle.get("question"), Question.class));
        }
        this.questionLiveData = questionLiveData;

        MutableLiveData<Task> taskLiveData = new MutableLiveData<>();
        if (savedStateHandle.contains("task")) {
            taskLiveData.setValue(gson.fromJson((String) savedStateHandle.get("task"), Task.class));
        }
        this.taskLiveData = taskLiveData;

        var button = !TagUtils.areEqual(savedStateHandle.get("round_started"), Boolean.TRUE)
                || !savedStateHandle.contains("question")
                || !savedStateHandle.contains("task");

        this.buttonEnabled = new MutableLiveData<>(button);

        this.currentType = Type.EASY;
        questionEvent = new MutableLiveData<>();
        taskEvent = new MutableLiveData<>();
        resultEvent = new MutableLiveData<>();
    }

    public final void startRound(Type type) {
        if (secondaryJob != null) secondaryJob.cancel(null);
        if (primaryJob != null) primaryJob.cancel(null);
        buttonEnabled.setValue(true);
        currentType = type;
        savedStateHandle.set("round_started", true);
        savedStateHandle.remove("question");
        savedStateHandle.remove("task");
        primaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoundBlock(scope, this, type, null, (byte) 0));
        if (type == Type.EXTREME) {
            AppPreferences prefs = getPreferences();
            prefs.prefs.edit().putInt("free_questions_used", prefs.prefs.getInt("free_questions_used", 0) + 1).apply();
        }

        if (type == Type.HARD) {
            AppPreferences prefs = getPreferences();
            prefs.prefs.edit().putInt("free_hard_questions_used", prefs.prefs.getInt("free_hard_questions_used", 0) + 1).apply();
        }
        secondaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoundBlock(scope, this, type, null, (byte) 1));
    }

    /** The purchases: full access and the bought levels. */
    /** The billing: purchases refreshed on each start, and their events. */
    public final BillingRepository getState() {
        return state;
    }

    public final SecurePrefs getPremiumStore() {
        return access;
    }

    public final boolean canUseHint() {
        boolean has = true;
        if (!getPremiumStore().isPremium()) {
            switch (currentType) {
                case EXTREME:
                    has = getPremiumStore().prefs.getBoolean("", false);
                    return has;
                case HARD:
                    has = getPremiumStore().prefs.getBoolean("", false);
                    return has;
                case CUSTOM:
                    has = getPremiumStore().isLimited();
                    return has;
                default:
                    return false;
            }
        }
        return has;
    }

    public final boolean isFreeLimitReached() {
        int used = 0;
        int freeLimit = 6;
        if (!canUseHint()) {
            switch (currentType) {
                case EXTREME:
                    used = getPreferences().prefs.getInt("free_questions_used", 0);
                    return used > freeLimit;
                case HARD:
                    used = getPreferences().prefs.getInt("free_hard_questions_used", 0);
                    return used > freeLimit;
            }
        }
        return false;
    }

    public final void refreshButtonState() {
        var button = !savedStateHandle.contains("question") || !savedStateHandle.contains("task");
        buttonEnabled.setValue(button);
    }
}
