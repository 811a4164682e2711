package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.enums.Type;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;
import com.zenvalor.neverdid.ui.game.GameActivity;

import java.io.Serializable;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameActionHandler implements Callback {

    public final byte mode;
    public final GameActivity activity;

    public GameActionHandler(GameActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // The mode picks which game screen action this callback performs
        switch (mode) {
            case 0: {
                View v = (View) arg;
                Object buttonEnabled = activity.getViewModel().buttonEnabled.getValue();
                Object v2 = buttonEnabled;
                if (!TagUtils.areEqual(v2, Boolean.TRUE)) {
                    ((ActivityGameBinding) activity.getBinding()).llQuestion.performHapticFeedback(3);
                    if (activity.getViewModel().isFreeLimitReached()) {
                        Type type = activity.gameType;
                        if (type == null) {
                            TagUtils.throwUninitialized("type");
                            throw null;
                        }
                        int titleRes = (type == Type.HARD) ?
                                R.string.continue_hard_title : R.string.continue_extreme_title;
                        new AppDialog(activity, titleRes, new GameActionCallback(activity, (byte) 3)).show();
                    } else {
                        activity.loadNextQuestion();
                        if (!activity.isFinishing()) {
                            Type type = activity.gameType;
                            if (type == null) {
                                TagUtils.throwUninitialized("type");
                                throw null;
                            }
                            // Offer the rating dialog at most once every six days
                            switch (type) {
                                case EASY:
                                case MEDIUM:
                                case CUSTOM:
                                    if (activity.getQuestionsCounter() >= 4) {
                                        AppPreferences pref = activity.getViewModel().getPreferences();
                                        if (!pref.prefs.getBoolean("WAS_RATED", false)) {
                                            AppPreferences pref2 = activity.getViewModel().getPreferences();
                                            long last = pref2.prefs.getLong("TIME_FROM_DIALOG_SHOWN", 0L);
                                            if (System.currentTimeMillis() - last > 518400000L) {
                                                Dialog d = new AppDialog((Context) activity, (CloseableResource) new GameActionCallback(activity, (byte) 1));
                                                AppPreferences pref3 = activity.getViewModel().getPreferences();
                                                long now = System.currentTimeMillis();
                                                SharedPreferences sp = pref3.prefs;
                                                sp.edit().putLong("TIME_FROM_DIALOG_SHOWN", now).apply();
                                                d.show();
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    if (activity.getQuestionsCounter() >= 4) {
                                        AppPreferences pref = activity.getViewModel().getPreferences();
                                        if (!pref.prefs.getBoolean("WAS_RATED", false)) {
                                            AppPreferences pref2 = activity.getViewModel().getPreferences();
                                            long last = pref2.prefs.getLong("TIME_FROM_DIALOG_SHOWN", 0L);
                                            if (System.currentTimeMillis() - last > 518400000L) {
                                                Dialog d = new AppDialog((Context) activity, (CloseableResource) new GameActionCallback(activity, (byte) 2));
                                                AppPreferences pref3 = activity.getViewModel().getPreferences();
                                                long now = System.currentTimeMillis();
                                                SharedPreferences sp = pref3.prefs;
                                                sp.edit().putLong("TIME_FROM_DIALOG_SHOWN", now).apply();
                                                d.show();
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                        // Every eighth question shows an interstitial for non-premium users
                        if (!activity.getViewModel().getPremiumStore().isPremium()) {
                            int counter = activity.getQuestionsCounter();
                            if (counter != 0 && counter % 8 == 0) {
                                Intent intent = activity.getIntent();
                                Serializable ser = intent.getSerializableExtra("extra_type");
                                Type type2 = (Type) ser;
                                switch (type2) {
                                    case EASY:
                                    case MEDIUM:
                                        activity.showInterstitial();
                                        break;
                                    case HARD:
                                        if (!activity.getViewModel().getPremiumStore().prefs.getBoolean("", false)) activity.showInterstitial();
                                        break;
                                    case EXTREME:
                                        if (!activity.getViewModel().getPremiumStore().prefs.getBoolean("", false)) activity.showInterstitial();
                                        break;
                                    case CUSTOM:
                                        if (!activity.getViewModel().getPremiumStore().isLimited()) activity.showInterstitial();
                                        break;
                                    default:
                                        throw new InvalidModeException((byte) 6);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean isPremium = (Boolean) arg;
                activity.initAds();
                return Unit.INSTANCE;
            }
            case 2: {
                Unit u = (Unit) arg;
                activity.initAds();
                return Unit.INSTANCE;
            }
            case 3: {
                List used = (List) arg;
                if (used.size() < 7 ||
                        activity.getViewModel().getPremiumStore().isLimited() ||
                        activity.getViewModel().getPremiumStore().isPremium()) {
                    GameViewModel vm = activity.getViewModel();
                    Question q = activity.currentQuestion;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomCopyBlock(q, vm, null, (byte) 1));
                } else {
                    activity.showExitDialog();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List used2 = (List) arg;
                if (used2.size() < 7 ||
                        activity.getViewModel().getPremiumStore().isLimited() ||
                        activity.getViewModel().getPremiumStore().isPremium()) {
                    GameViewModel vm = activity.getViewModel();
                    Task t = activity.currentTask;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomCopyBlock(t, vm, null, (byte) 2));
                } else {
                    activity.showExitDialog();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ListPair questionsAndTasks = (ListPair) arg;
                boolean skipExit =
                        (((List) questionsAndTasks.first).size() < 7 &&
                                ((List) questionsAndTasks.second).size() < 7) ||
                                activity.getViewModel().getPremiumStore().isLimited() ||
                                activity.getViewModel().getPremiumStore().isPremium()
                        ;
                if (skipExit) {
                    GameViewModel vm1 = activity.getViewModel();
                    Question q = activity.currentQuestion;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomCopyBlock(q, vm1, null, (byte) 1));
                    GameViewModel vm2 = activity.getViewModel();
                    Task t = activity.currentTask;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomCopyBlock(t, vm2, null, (byte) 2));
                } else {
                    activity.showExitDialog();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Question question = (Question) arg;
                activity.currentQuestion = question;
                String lang = activity.getViewModel().getPreferences().getLanguage();
                String text = "";
                TextView tv = ((ActivityGameBinding) activity.getBinding()).tvQuestion;
                // Localized text falls back to English when empty
                if (lang != null) {
                    switch (lang) {
                        case "uk":
                            text = question.getTextUa().length() > 0 ? question.getTextUa() : question.getTextEn();
                            break;
                        case "sv":
                            text = question.getTextSv().length() > 0 ? question.getTextSv() : question.getTextEn();
                            break;
                        case "sk":
                            text = question.getTextSk().length() > 0 ? question.getTextSk() : question.getTextEn();
                            break;
                        case "ru":
                            text = question.getTextRu().length() > 0 ? question.getTextRu() : question.getTextEn();
                            break;
                        case "ro":
                            text = question.getTextRo().length() > 0 ? question.getTextRo() : question.getTextEn();
                            break;
                        case "pt":
                            text = question.getTextPt().length() > 0 ? question.getTextPt() : question.getTextEn();
                            break;
                        case "pl":
                            text = question.getTextPl().length() > 0 ? question.getTextPl() : question.getTextEn();
                            break;
                        case "nl":
                            text = question.getTextNl().length() > 0 ? question.getTextNl() : question.getTextEn();
                            break;
                        case "nb":
                            text = question.getTextNb().length() > 0 ? question.getTextNb() : question.getTextEn();
                            break;
                        case "it":
                            text = question.getTextIt().length() > 0 ? question.getTextIt() : question.getTextEn();
                            break;
                        case "hu":
                            text = question.getTextHu().length() > 0 ? question.getTextHu() : question.getTextEn();
                            break;
                        case "fr":
                            text = question.getTextFr().length() > 0 ? question.getTextFr() : question.getTextEn();
                            break;
                        case "fi":
                            text = question.getTextFi().length() > 0 ? question.getTextFi() : question.getTextEn();
                            break;
                        case "es":
                            text = question.getTextEs().length() > 0 ? question.getTextEs() : question.getTextEn();
                            break;
                        case "da":
                            text = question.getTextDa().length() > 0 ? question.getTextDa() : question.getTextEn();
                            break;
                        case "de":
                            text = question.getTextDe().length() > 0 ? question.getTextDe() : question.getTextEn();
                            break;
                        case "cs":
                            text = question.getTextCs().length() > 0 ? question.getTextCs() : question.getTextEn();
                            break;
                        case "tr":
                            text = question.getTextTr().length() > 0 ? question.getTextTr() : question.getTextEn();
                            break;
                        default:
                            text = question.getTextEn();
                            break;
                    }
                } else {
                    text = question.getTextEn();
                }
                tv.setText(text);
                return Unit.INSTANCE;
            }
            case 7: {
                Task task = (Task) arg;
                if (task == null) {
                    activity.currentTask = null;
                } else {
                    activity.currentTask = task;
                    String lang = activity.getViewModel().getPreferences().getLanguage();
                    String text = "";
                    TextView tv = ((ActivityGameBinding) activity.getBinding()).tvTask;
                    if (lang != null) {
                        switch (lang) {
                            case "uk":
                                text = task.getTextUa();
                                break;
                            case "sv":
                                text = task.getTextSv();
                                break;
                            case "sk":
                                text = task.getTextSk();
                                break;
                            case "ru":
                                text = task.getTextRu();
                                break;
                            case "ro":
                                text = task.getTextRo();
                                break;
                            case "pt":
                                text = task.getTextPt();
                                break;
                            case "pl":
                                text = task.getTextPl();
                                break;
                            case "nl":
                                text = task.getTextNl();
                                break;
                            case "nb":
                                text = task.getTextNb();
                                break;
                            case "it":
                                text = task.getTextIt();
                                break;
                            case "hu":
                                text = task.getTextHu();
                                break;
                            case "fr":
                                text = task.getTextFr();
                                break;
                            case "fi":
                                text = task.getTextFi();
                                break;
                            case "es":
                                text = task.getTextEs();
                                break;
                            case "da":
                                text = task.getTextDa();
                                break;
                            case "de":
                                text = task.getTextDe();
                                break;
                            case "cs":
                                text = task.getTextCs();
                                break;
                            case "tr":
                                text = task.getTextTr();
                                break;
                            default:
                                text = task.getTextEn();
                                break;
                        }
                    } else {
                        text = task.getTextEn();
                    }
                    tv.setText(text);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean flag = (Boolean) arg;
                activity.handler.removeCallbacksAndMessages(null);
                ((ActivityGameBinding) activity.getBinding()).tvNext.setEnabled(!flag);
                if (flag) {
                    ((ActivityGameBinding) activity.getBinding()).llDrink.setVisibility(View.GONE);
                    ((ActivityGameBinding) activity.getBinding()).llTask.setVisibility(View.GONE);
                    ((ActivityGameBinding) activity.getBinding()).llQuestion.setVisibility(View.INVISIBLE);
                } else {
                    if (activity.isReady) {
                        ((ActivityGameBinding) activity.getBinding()).llDrink.setVisibility(View.VISIBLE);
                        ((ActivityGameBinding) activity.getBinding()).llQuestion.setVisibility(View.VISIBLE);
                        if (activity.currentTask != null) {
                            AppPreferences pref = activity.getViewModel().getPreferences();
                            if (pref.prefs.getBoolean("mode_18", true)) {
                                ((ActivityGameBinding) activity.getBinding()).llTask.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        activity.handler.postDelayed(new DelayedAction(activity, (byte) 0), 500L);
                        if (activity.currentTask != null) {
                            AppPreferences pref = activity.getViewModel().getPreferences();
                            if (pref.prefs.getBoolean("mode_18", true)) {
                                activity.handler.postDelayed(new DelayedAction(activity, (byte) 1), 1000L);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                View v = (View) arg;
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                View v = (View) arg;
                if (!activity.isFinishing()) {
                    AppPreferences pref = activity.getViewModel().getPreferences();
                    boolean is18 = pref.prefs.getBoolean("mode_18", true);
                    MenuDialog dlg = new MenuDialog(
                            activity,
                            is18,
                            new GameActionCallback(activity, (byte) 5),
                            new GameActionCallback(activity, (byte) 6),
                            new GameActionCallback(activity, (byte) 7)
                    );
                    dlg.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
