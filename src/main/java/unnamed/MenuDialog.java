package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.zenvalor.neverdid.R;

/** Adds the cards on screen to the player's own: the question, or with 18+ tasks also the task or both. */
public final class MenuDialog extends AlertDialog {
    public MenuDialog(Context context, boolean is18, CloseableResource question, CloseableResource task, CloseableResource both) {
        super(context);
        setMessage(context.getString(R.string.add_to_custom));
        setButton(BUTTON_POSITIVE, context.getString(R.string.questions), (dialog, which) -> question.create());
        if (is18) {
            setButton(BUTTON_NEUTRAL, context.getString(R.string.tasks), (dialog, which) -> task.create());
            setButton(BUTTON_NEGATIVE, context.getString(R.string.both), (dialog, which) -> both.create());
        }
    }
}
