/*
 * Receives the answer to a product details query and turns it into a purchase flow on the
 * repository, using the activity it was built with; a failed or empty answer ends in billingError
 * instead.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Starts the purchase of the one product a query asked for: kind 0 one-time, kind 1 subscription. */
public final class LaunchCallback implements ProductDetailsResponseListener {
    public final BillingRepository repository;
    public final Activity activity;
    public final byte kind;

    public LaunchCallback(BillingRepository repository, Activity activity, byte kind) {
        this.repository = repository;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List details) {
        // A response code other than 0 (BillingResponseCode.OK) or an empty list posts the debug
        // message; postValue lets this run off the main thread.
        if (result.getResponseCode() != 0 || details.isEmpty()) {
            repository.billingError.postValue(result.getDebugMessage());
        } else if (kind == 0) {
            repository.launchPurchaseFlow(activity, (com.android.billingclient.api.ProductDetails) details.get(0));
        } else {
            repository.launchSubscriptionOffer(activity, (com.android.billingclient.api.ProductDetails) details.get(0));
        }
    }
}
