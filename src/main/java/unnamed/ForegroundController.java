/*
 * A view model that keeps the preferences through BaseViewModel and returns the billing repository
 * it was built with, the same instance, from getBillingManager.
 */
package unnamed;

/** The weekly loyalty offer's model: the billing repository. */
public final class ForegroundController extends BaseViewModel {
    private final BillingRepository billingManager;

    public ForegroundController(AppPreferences preferences, BillingRepository billingManager) {
        super(preferences);
        this.billingManager = billingManager;
    }

    public final BillingRepository getBillingManager() {
        return billingManager;
    }
}
