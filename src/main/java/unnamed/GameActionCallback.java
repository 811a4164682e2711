package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.zenvalor.neverdid.ui.billing.BillingActivity;
import com.zenvalor.neverdid.ui.game.GameActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The game's dialog answers: 1 and 2 rate the app, 3 opens billing for the free-cards limit
 * (its result, 7684, continues the game), 5 to 7 add the question, the task or both to the
 * player's own cards (the view model first reads those there are).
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
            case 6:
            case 7:
                GameViewModel model = activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CustomCardsBlock(model, (byte) (kind - 4)));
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
