/*
 * Holds the billing repository and a purchases store for its screen. Both are given at
 * construction and only read back through getters. The preferences go to the base view model.
 */
package unnamed;

/** The settings screen's model: the billing repository and the purchases store. */
public final class BillingService extends BaseViewModel {
    private final BillingRepository repository;
    private final SecurePrefs subscriptionManager;

    public BillingService(AppPreferences preferences, BillingRepository repository, SecurePrefs subscriptionManager) {
        super(preferences);
        this.repository = repository;
        this.subscriptionManager = subscriptionManager;
    }

    public final BillingRepository getRepository() {
        return repository;
    }

    public final SecurePrefs getSubscriptionManager() {
        return subscriptionManager;
    }
}
