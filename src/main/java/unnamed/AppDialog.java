package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.zenvalor.neverdid.R;

/** A yes-or-later question: with a title the free-cards limit, without one the rating request. */
public final class AppDialog extends AlertDialog {
    public AppDialog(Context context, int titleRes, CloseableResource onYes) {
        super(context);
        setMessage(context.getString(titleRes));
        setButton(BUTTON_POSITIVE, context.getString(R.string.yes), (dialog, which) -> onYes.create());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.not_now), (dialog, which) -> dismiss());
    }

    public AppDialog(Context context, CloseableResource onYes) {
        this(context, R.string.rate_question, onYes);
    }
}
