package unnamed;

import com.zenvalor.neverdid.ui.game.GameActivity;

/** The game's interstitial, once closed, is dropped and the next one requested. */
public final class ShowCallback {
    public final GameActivity activity;

    public ShowCallback(GameActivity activity) {
        this.activity = activity;
    }

    public void onAdDismissed() {
        activity.interstitialAd = null;
        activity.loadInterstitial();
    }
}
