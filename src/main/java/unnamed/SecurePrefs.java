package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The purchases store: what the billing wrote about the full version and the bought levels. */
public final class SecurePrefs {
    public final SharedPreferences prefs;

    public SecurePrefs(Context context) {
        prefs = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    public boolean hasFullAccess() {
        return prefs.getBoolean("flv", false);
    }

    public boolean hasCustomAccess() {
        return prefs.getBoolean("clv", false);
    }
}
