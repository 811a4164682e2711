/*
 * Receives the answer to a product details query. On success it hands the product list to the
 * repository. On failure it publishes the debug message as a billing error. The same handling
 * applies whatever the kind.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/** Keeps the details of queried products (kind 0 subscriptions, kind 1 one-time products). */
public final class DetailsCallback implements ProductDetailsResponseListener {
    public final BillingRepository repository;
    public final byte kind;

    public DetailsCallback(BillingRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List details) {
        // Response code 0 is the billing library's OK.
        if (result.getResponseCode() == 0) {
            repository.updateProductDetails(details);
        } else {
            // postValue is used because it can be called from any thread.
            repository.billingError.postValue(result.getDebugMessage());
        }
    }
}
