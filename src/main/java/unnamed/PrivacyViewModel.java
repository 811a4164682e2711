/*
 * A view model that holds only the preferences passed to BaseViewModel.
 */
package unnamed;

public final class PrivacyViewModel extends BaseViewModel {
    public PrivacyViewModel(AppPreferences preferences) {
        super(preferences);
    }
}
