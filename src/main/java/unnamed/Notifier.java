/*
 * A view model with nothing beyond the preferences BaseViewModel holds.
 */
package unnamed;

public final class Notifier extends BaseViewModel {
    public Notifier(AppPreferences preferences) {
        super(preferences);
    }
}
