/* Stand-in for the Mobile Ads banner: with no ad service every request ends with no fill. */
package unnamed;

import android.content.Context;

public final class BannerAdView extends BannerController {
    private AdListenerBase listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestParams request) {
        post(() -> listener.onAdFailedToLoad(new AdLoadError(3, "No fill.")));
    }
}
