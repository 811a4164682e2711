package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The boarding's model, shared by its pages: a page asks to go on (stateEvent), the paywall shows
 * the weekly price (stepState), and leaving the boarding opens the packs (navigationEvent).
 */
public final class StepViewModel extends BaseViewModel {
    private final BillingRepository billing;

    public final MutableLiveData<Boolean> boardingCompleted = new MutableLiveData<>();
    public final MutableLiveData<String> boardingTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stateEvent = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> stepState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();

    public StepViewModel(AppPreferences preferences, BillingRepository billing) {
        super(preferences);
        this.billing = billing;
    }

    public final BillingRepository getBilling() {
        return billing;
    }
}
