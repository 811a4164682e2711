package unnamed;

public final class BillingViewModel extends BaseViewModel {
    public BillingViewModel(AppPreferences preferences) {
        super(preferences);
    }
}
