/* Stand-in for the Mobile Ads feature flags; start-up on a background thread is off. */
package unnamed;

import android.content.Context;

public final class AdFlags {
    public static final FlagKey BACKGROUND_INIT = new FlagKey("gads:init:init_on_bg_thread", Boolean.FALSE);

    private AdFlags() {
    }

    public static void init(Context context) {
    }
}
