/*
 * Runs on a tap, ignoring the view, and hands the product it was built with to the billing of the
 * activity's view model.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.zenvalor.neverdid.ui.billing.BillingActivity;

/** Buys a priced product: kind 0 the weekly subscription's offer, kind 1 the full unlock. */
public final class PurchaseClickListener implements Callback {
    public final BillingActivity activity;
    public final ProductDetails product;
    public final byte kind;

    public PurchaseClickListener(BillingActivity activity, ProductDetails product, byte kind) {
        this.activity = activity;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Any kind other than 0 takes the one-time purchase flow, not only 1.
        if (kind == 0) {
            activity.getViewModel().getBilling().launchSubscriptionOffer(activity, product);
        } else {
            activity.getViewModel().getBilling().launchPurchaseFlow(activity, product);
        }
        return kotlin.Unit.INSTANCE;
    }
}
