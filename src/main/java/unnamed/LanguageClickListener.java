package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.zenvalor.neverdid.ui.language.LanguageActivity;

/**
 * The language screen's entries: [tag] names the language (11 is the back icon). A pick stores
 * the language of the cards and of the app, and closes the screen.
 */
public final class LanguageClickListener implements Callback {
    private static final String[] CODES = {"sk", "es", "pt", "fr", "ru", "de", "tr", "uk", "pl", "it", "en", null,
            "cs", "da", "fi", "nl", "sv", "nb", "ro", "hu"};

    public final LanguageActivity activity;

    public final byte tag;

    public LanguageClickListener(LanguageActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object view) {
        String code = CODES[tag];
        if (code != null) {
            activity.getViewModel().getPreferences().setLanguage(code);
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
