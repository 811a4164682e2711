package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The purchases store: what the billing wrote about the full version and the bought levels. */
public final class SecurePrefs {
    public final SharedPreferences prefs;

    public SecurePrefs(Context context) {
        prefs = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    /** The full version was bought, or a subscription is active. */
    public boolean isPremium() {
        return prefs.getBoolean("flv", false) || hasActiveSubscription();
    }

    /** The custom level was bought. */
    public boolean isLimited() {
        return prefs.getBoolean("clv", false);
    }

    /** The billing stores the newest active subscription's purchase under "active_pr". */
    public boolean hasActiveSubscription() {
        return !prefs.getString("active_pr", "").isEmpty();
    }
}
