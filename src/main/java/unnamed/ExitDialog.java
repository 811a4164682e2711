package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.zenvalor.neverdid.R;

/** Tells that the free own cards are used up: yes runs the listener, no stays in the game. */
public final class ExitDialog extends AlertDialog {
    public ExitDialog(Context context, CloseableResource listener) {
        super(context);
        setMessage(context.getString(R.string.custom_limit));
        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), (dialog, which) -> listener.create());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.no), (dialog, which) -> dismiss());
    }
}
