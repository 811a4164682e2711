package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.custom.CustomLevelActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;
import com.zenvalor.neverdid.ui.rules.RulesActivity;

/**
 * The game's dialog answers: 1 and 2 rate the app, 3 opens billing for the free-cards limit
 * (its result, 7684, continues the game), 5 opens the custom cards, 6 switches the 18+ tasks,
 * 7 opens the rules.
 */
public final class GameActionCallback implements CloseableResource {
    public final GameActivity activity;
    public final byte kind;

    public GameActionCallback(GameActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 3:
                activity.startActivityForResult(new Intent(activity, BillingActivity.class), 7684);
                break;
            case 5:
                activity.startActivity(new Intent(activity, CustomLevelActivity.class));
                break;
            case 6: {
                AppPreferences preferences = activity.getViewModel().getPreferences();
                preferences.putBoolean("mode_18", !preferences.prefs.getBoolean("mode_18", true));
                break;
            }
            case 7:
                activity.startActivity(new Intent(activity, RulesActivity.class));
                break;
            default:
                activity.getViewModel().getPreferences().putBoolean("WAS_RATED", true);
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
