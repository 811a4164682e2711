package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.zenvalor.neverdid.R;

/** The game's menu: your own cards, the 18+ tasks switch (showing its state) and the rules. */
public final class MenuDialog extends AlertDialog {
    public MenuDialog(Context context, boolean is18, CloseableResource custom, CloseableResource toggle18, CloseableResource rules) {
        super(context);
        setButton(BUTTON_POSITIVE, context.getString(R.string.custom), (dialog, which) -> custom.create());
        setButton(BUTTON_NEUTRAL, context.getString(is18 ? R.string.mode_18_off : R.string.mode_18_on), (dialog, which) -> toggle18.create());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.rules), (dialog, which) -> rules.create());
    }
}
