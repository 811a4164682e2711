/* Stand-in for the Mobile Ads service behind a loaded interstitial. */
package unnamed;

public interface InterstitialService {
    void setContentCallback(FullScreenWrapper callback);
}
