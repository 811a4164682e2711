/*
 * Reacts to the billing client's connection state. On a successful setup it refreshes the
 * repository. On a failed setup it clears the started flag and publishes the debug message as an
 * error. A disconnect only clears the flag, so a later start may connect again.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Loads purchases and products once billing connects; a lost connection may be started again. */
public final class ConnectionStateCallback implements BillingClientStateListener {
    public final BillingRepository repository;
    public final byte kind;

    public ConnectionStateCallback(BillingRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is the billing library's OK.
        if (result.getResponseCode() == 0) {
            repository.refresh();
        } else {
            repository.isStarted = false;
            // postValue is used because it can be called from any thread.
            repository.billingError.postValue(result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        repository.isStarted = false;
    }
}
