package unnamed;

public final class PageLoaderConfig extends BaseViewModel {
    public PageLoaderConfig(AppPreferences preferences) {
        super(preferences);
    }
}
