/*
 * Dialog action that opens the billing screen from the game. It returns Unit as the Kotlin-style
 * callback requires.
 */
package unnamed;

import android.content.Intent;

import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;

/** More own cards: the billing screen. */
public final class ExitDialogListener implements CloseableResource {
    public final GameActivity activity;
    public final byte kind;

    public ExitDialogListener(GameActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object create() {
        // The game activity is not finished, so leaving billing returns to the game.
        activity.startActivity(new Intent(activity, BillingActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
