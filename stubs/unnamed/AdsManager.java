/*
 * Stand-in for the Mobile Ads start-up manager, under the name the app's code calls. There is no
 * ad service here: start-up only marks itself done, and no service is ever bound.
 */
package unnamed;

import android.content.Context;

public final class AdsManager {
    private static final AdsManager instance = new AdsManager();

    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsService service;
    public AdPreloader interstitialPreloader;
    public AdPreloader rewardedPreloader;
    public AdPreloader appOpenPreloader;

    public static AdsManager getInstance() {
        return instance;
    }

    /** No ad service can be bound here, so service stays null. */
    public void ensureService(Context context) {
    }

    public void initializeNow() {
        synchronized (initLock) {
            initializing = false;
            initialized = true;
        }
    }
}
