package unnamed;

import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GameViewModel extends BaseViewModel {
    public final PageFetcher repository;
    public final SavedStateStore savedStateHandle;
    public final JsonParser gson;

    public final ObservableValue<Question> questionLiveData;
    public final ObservableValue<Task> taskLiveData;
    public final ObservableValue<Boolean> buttonEnabled;

    public LaunchedJob scope;
    public LaunchedJob primaryJob;
    public LaunchedJob secondaryJob;
    public Type currentType;
    public final EventSignal questionEvent;
    public final EventSignal taskEvent;
    public final EventSignal resultEvent;

    public GameViewModel(PageFetcher repository, SavedStateStore savedStateHandle) {
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        this.gson = new JsonParser((byte) 2);

        ObservableValue<Question> questionLiveData = new ObservableValue<>();
        StateMaps maps = savedStateHandle.maps;
        if (((LinkedHashMap) maps.entries).containsKey("question")) {
            questionLiveData.set(gson.fromJson((String) savedStateHandle.get("question"), new JsonType<>(Question.class)));
        }
        this.questionLiveData = questionLiveData;

        ObservableValue<Task> taskLiveData = new ObservableValue<>();
        if (((LinkedHashMap) maps.entries).containsKey("task")) {
            taskLiveData.set(gson.fromJson((String) savedStateHandle.get("task"), new JsonType<>(Task.class)));
        }
        this.taskLiveData = taskLiveData;

        var button = !Checks.areEqual(savedStateHandle.get("round_started"), Boolean.TRUE)
                || !((LinkedHashMap) maps.entries).containsKey("question")
                || !((LinkedHashMap) maps.entries).containsKey("task");

        this.buttonEnabled = new ObservableValue<>(button);

        this.currentType = Type.EASY;
        questionEvent = new EventSignal();
        taskEvent = new EventSignal();
        resultEvent = new EventSignal();
    }

    public final void startRound(Type type) {
        if (secondaryJob != null) secondaryJob.cancel(null);
        if (primaryJob != null) primaryJob.cancel(null);
        buttonEnabled.set(true);
        currentType = type;
        savedStateHandle.set(true, "round_started");
        Map values = savedStateHandle.values;
        StateMaps maps = savedStateHandle.maps;
        ((LinkedHashMap) maps.entries).remove("question");
        ((LinkedHashMap) maps.providers).remove("question");
        ((LinkedHashMap) maps.flows).remove("question");
        if (values.remove("question") != null) {
            Errors.fail();
            return;
        }
        ((LinkedHashMap) maps.entries).remove("task");
        ((LinkedHashMap) maps.providers).remove("task");
        ((LinkedHashMap) maps.flows).remove("task");
        if (values.remove("task") != null) {
            Errors.fail();
            return;
        }
        primaryJob = Coroutines.launch(this, null, null, new LoadRoundBlock(scope, this, type, null, (byte) 0), 3);
        if (type == Type.EXTREME) {
            AppPreferences prefs = getPreferences();
            prefs.prefs.edit().putInt("free_questions_used", prefs.prefs.getInt("free_questions_used", 0) + 1).apply();
        }

        if (type == Type.HARD) {
            AppPreferences prefs = getPreferences();
            prefs.prefs.edit().putInt("free_hard_questions_used", prefs.prefs.getInt("free_hard_questions_used", 0) + 1).apply();
        }
        secondaryJob = Coroutines.launch(this, null, null, new LoadRoundBlock(scope, this, type, null, (byte) 1), 3);
    }

    public final boolean canUseHint() {
        boolean has = true;
        if (!getAccess().hasFullAccess()) {
            switch (currentType) {
                case EXTREME:
                    has = getAccess().prefs.getBoolean("", false);
                    return has;
                case HARD:
                    has = getAccess().prefs.getBoolean("", false);
                    return has;
                case CUSTOM:
                    has = getAccess().hasCustomAccess();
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
        buttonEnabled.set(button);
    }
}
