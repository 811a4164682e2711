package unnamed;

public final class BillingService extends BaseViewModel {
    public BillingService(AppPreferences preferences) {
        super(preferences);
    }
}
