/*
 * A view model that keeps the preferences through BaseViewModel and returns its purchases store,
 * the same instance, from premiumStatus.
 */
package unnamed;

/** The paywall's premium state: the purchases store. */
public final class Migrator extends BaseViewModel {
    private final SecurePrefs purchases;

    public Migrator(AppPreferences preferences, SecurePrefs purchases) {
        super(preferences);
        this.purchases = purchases;
    }

    public final SecurePrefs premiumStatus() {
        return purchases;
    }
}
