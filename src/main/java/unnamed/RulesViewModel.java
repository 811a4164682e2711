/*
 * A view model that holds only the preferences passed to BaseViewModel.
 */
package unnamed;

public final class RulesViewModel extends BaseViewModel {
    public RulesViewModel(AppPreferences preferences) {
        super(preferences);
    }
}
