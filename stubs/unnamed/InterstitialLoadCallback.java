/* Stand-in for the Mobile Ads interstitial load callback. */
package unnamed;

public abstract class InterstitialLoadCallback {
    public abstract void onLoadFailed(AdLoadError error);

    public abstract void onLoadSucceeded(Object loadResult);
}
