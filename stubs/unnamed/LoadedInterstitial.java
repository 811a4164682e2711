/* Stand-in for a loaded Mobile Ads interstitial; none is ever loaded here. */
package unnamed;

import android.app.Activity;

public abstract class LoadedInterstitial extends InterstitialAdBase {
    public InterstitialService service;

    public abstract void show(Activity activity);
}
