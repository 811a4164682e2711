package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.zenvalor.neverdid.R;

/** Asks whether to leave the game: yes runs the listener, no stays. */
public final class ExitDialog extends AlertDialog {
    public ExitDialog(Context context, CloseableResource listener) {
        super(context);
        setMessage(context.getString(R.string.exit_game));
        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), (dialog, which) -> listener.create());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.no), (dialog, which) -> dismiss());
    }
}
