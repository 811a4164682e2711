/*
 * Holds the billing repository and the purchases store for the billing screen. Both are given at
 * construction and exposed through getters. The preferences go to the base view model.
 */
package unnamed;

/** The billing screen's model: the billing repository and the purchases store. */
public final class BillingViewModel extends BaseViewModel {
    private final BillingRepository billing;
    private final SecurePrefs purchases;

    public BillingViewModel(AppPreferences preferences, BillingRepository billing, SecurePrefs purchases) {
        super(preferences);
        this.billing = billing;
        this.purchases = purchases;
    }

    public final BillingRepository getBilling() {
        return billing;
    }

    public final SecurePrefs getPurchases() {
        return purchases;
    }
}
