/* Stand-in for a loaded Mobile Ads interstitial, under a second name the app's code calls. */
package unnamed;

public abstract class LoadedInterstitialAd extends LoadedInterstitial {
}
