/* Stand-in for the Mobile Ads banner listener. */
package unnamed;

public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
