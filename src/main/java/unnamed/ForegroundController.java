package unnamed;

public final class ForegroundController extends BaseViewModel {
    public ForegroundController(AppPreferences preferences) {
        super(preferences);
    }
}
