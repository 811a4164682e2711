package unnamed;

import androidx.lifecycle.ViewModel;

/** Base of the screens' view models: each reaches the app's preferences. */
public abstract class BaseViewModel extends ViewModel {
    private final AppPreferences preferences;

    protected BaseViewModel(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }
}
