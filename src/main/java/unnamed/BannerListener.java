/*
 * Listens to one banner view's load events on the game screen. A successful load reveals the ads
 * container. A failure of the banner the activity still holds removes it and, if the retry flag is
 * off and ads may still be shown, loads a replacement.
 */
package unnamed;

import android.view.View;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.game.GameActivity;

/** Shows the game's banner once loaded; a failed first load is tried once more, then the banner goes. */
public final class BannerListener extends AdListenerBase {
    public final GameActivity activity;
    public final BannerAdView adView;
    public final boolean retry;

    public BannerListener(GameActivity activity, BannerAdView adView, boolean retry) {
        this.activity = activity;
        this.adView = adView;
        this.retry = retry;
    }

    @Override
    public void onAdLoaded() {
        ((ActivityGameBinding) activity.getBinding()).flAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // A failure reported by a banner that has since been replaced is ignored, so it cannot
        // remove the newer banner.
        if (activity.bannerAd != adView) {
            return;
        }
        activity.removeBanner();
        if (!retry && activity.canShowAds()) {
            // The replacement is loaded with retry set to true, so its own failure only removes it
            // and the chain ends after one extra attempt.
            activity.loadBanner(activity.getString(R.string.admob_banner_id), true);
        }
    }
}
