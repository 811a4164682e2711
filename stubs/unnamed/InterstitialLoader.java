/* Stand-in for the Mobile Ads interstitial loader, under a second name the app's code calls. */
package unnamed;

import android.content.Context;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequestParams request, InterstitialLoadCallback callback) {
        InterstitialAdBase.load(context, adUnitId, request, callback);
    }
}
