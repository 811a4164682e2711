/* Stand-in for a Mobile Ads interstitial: with no ad service every load ends with no fill. */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAdBase {
    public static void load(Context context, String adUnitId, AdRequestParams request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new AdLoadError(3, "No fill.")));
    }
}
