package unnamed;

/** The packs screen's model: the purchases store that decides which levels are open. */
public final class ConfigRepository extends BaseViewModel {
    private final SecurePrefs purchases;

    public ConfigRepository(AppPreferences preferences, SecurePrefs purchases) {
        super(preferences);
        this.purchases = purchases;
    }

    public final SecurePrefs getPurchases() {
        return purchases;
    }
}
