package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** The app's shared preferences. */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The language of the cards; the device's language until one is chosen. */
    public String getLanguage() {
        return prefs.getString("language", Locale.getDefault().getLanguage());
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).apply();
    }

    /** The stored settings. */
    public SharedPreferences getSettings() {
        return prefs;
    }
}
