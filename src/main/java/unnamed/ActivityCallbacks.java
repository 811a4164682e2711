/*
 * Holds the callbacks for several screens in one class. Each instance pairs an activity with a
 * kind, and invoke branches on that kind. Kinds 0 to 8 cast the activity to CustomLevelActivity,
 * while 9 and 18 work with any activity, so pairing a kind with the wrong screen throws
 * ClassCastException on the first call. The value is a list for kinds 1 and 8, a card for 6 and 7,
 * and a Boolean for 18; other kinds ignore it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.model.Question;
import com.zenvalor.neverdid.model.Task;
import com.zenvalor.neverdid.ui.activities.boarding.BoardingActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;
import com.zenvalor.neverdid.ui.packs.PacksActivity;

import java.util.List;

/** Screen callbacks; [kind] picks the screen and the event. */
public final class ActivityCallbacks implements Callback {
    public final Activity activity;

    /**
     * Valid kinds are 0 to 9 and 18; any other value reaches the default branch and throws.
     */
    public final byte kind;

    public ActivityCallbacks(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The custom level's back icon
                CustomLevelActivity.callSuperOnBackPressed((CustomLevelActivity) activity);
                return kotlin.Unit.INSTANCE;
            case 1: {
                CustomLevelActivity custom = (CustomLevelActivity) activity;
                // This cast is unchecked. Because generics are erased, a list of the wrong element
                // type fails only later, when an item is read as a Task.
                custom.tasksAdapter.setItems((List<Task>) value);
                custom.updateTasksVisibility();
                return kotlin.Unit.INSTANCE;
            }
            case 2:
            case 3: {
                // Add the typed question (2) or task (3); an empty entry is not added
                CustomLevelActivity custom = (CustomLevelActivity) activity;
                CustomLevelBinding binding = (CustomLevelBinding) custom.getBinding();
                AppCompatEditText field = kind == 2 ? binding.etCustom : binding.etCustomTask;
                // trim makes a whitespace-only entry count as empty. For example, "  hi  " is
                // added as "hi", while "   " adds nothing and stays in the field.
                String text = String.valueOf(field.getText()).trim();
                if (text.isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                if (kind == 2) {
                    custom.getViewModel().addQuestion(text);
                } else {
                    custom.getViewModel().addTask(text);
                }
                // The field is cleared only after an entry is added, so the next entry starts
                // blank.
                field.setText("");
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // Back to the questions panel
                CustomLevelActivity custom = (CustomLevelActivity) activity;
                CustomLevelBinding binding = (CustomLevelBinding) custom.getBinding();
                custom.showingTasks = false;
                binding.tvQuestions.setTextColor(custom.getColor(R.color.colorAccent));
                binding.tvTasks.setTextColor(custom.getColor(R.color.colorWhite));
                binding.divQuestion.setVisibility(View.VISIBLE);
                // The dividers use INVISIBLE and keep their space, while the entry rows below use
                // GONE and drop out of the layout.
                binding.divTask.setVisibility(View.INVISIBLE);
                binding.llQuestionsField.setVisibility(View.VISIBLE);
                binding.llTaskField.setVisibility(View.GONE);
                // Both fields lose focus, so neither keeps the cursor after the switch.
                binding.etCustom.clearFocus();
                binding.etCustomTask.clearFocus();
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                ((CustomLevelActivity) activity).showTasksPanel();
                return kotlin.Unit.INSTANCE;
            case 6:
                ((CustomLevelActivity) activity).getViewModel().deleteQuestion((Question) value);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((CustomLevelActivity) activity).getViewModel().deleteTask((Task) value);
                return kotlin.Unit.INSTANCE;
            case 8: {
                CustomLevelActivity custom = (CustomLevelActivity) activity;
                custom.questionsAdapter.setItems((List<Question>) value);
                custom.updateQuestionsVisibility();
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                // The lock gate's close row: close this screen and those below it in the task
                activity.finishAffinity();
                return kotlin.Unit.INSTANCE;
            case 18:
                // The cards are saved: after 2100 ms the splash gives way to the packs once the
                // boarding was seen, else to the boarding
                if (Boolean.TRUE.equals(value)) {
                    // The flag is read when the value arrives, not when the delay ends, so a
                    // change made during the 2100 ms is not seen. It comes from the "prefs" file
                    // opened in private mode.
                    boolean boarded = activity.getSharedPreferences("prefs", 0).getBoolean("boarding", false);
                    // The runnable is posted to the main looper, so the start runs on the UI
                    // thread whichever thread delivered the value. A false or null value posts
                    // nothing, and the splash stays.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        activity.startActivity(new Intent(activity, boarded ? PacksActivity.class : BoardingActivity.class));
                        // Finishing right after the start removes the splash from the back stack.
                        activity.finish();
                    }, 2100L);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
