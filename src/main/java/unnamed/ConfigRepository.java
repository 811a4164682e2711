package unnamed;

public final class ConfigRepository extends BaseViewModel {
    public ConfigRepository(AppPreferences preferences) {
        super(preferences);
    }
}
