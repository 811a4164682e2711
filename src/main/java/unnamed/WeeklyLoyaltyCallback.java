/*
 * Routes the loyalty offer screen's events by kind. Kind 3 scans the product list for the loyalty
 * and standard weekly plans, builds the price text and stores the loyalty product in the
 * activity's dialogCallback field. Kind 2 launches the purchase with that stored product, so
 * pricing must run first. Kinds 4 and 5 close the screen only on success, and every other kind
 * closes it at once.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.zenvalor.neverdid.ui.billing.loyalty.WeeklyLoyaltyActivity;

import java.util.List;

/**
 * The loyalty offer's callbacks: 0 and 1 close it, 2 buys the loyalty weekly plan once priced,
 * 3 prices it from the products, 4 and 5 close it once a subscription or the purchase went through.
 */
public final class WeeklyLoyaltyCallback implements Callback {
    public final WeeklyLoyaltyActivity activity;
    public final byte kind;

    public WeeklyLoyaltyCallback(WeeklyLoyaltyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                // Null until kind 3 has priced the loyalty product, so a tap before that does
                // nothing.
                if (activity.dialogCallback != null) {
                    activity.getViewModel().getBillingManager().launchSubscriptionOffer(activity, activity.dialogCallback);
                }
                break;
            case 3: {
                ProductDetails loyalty = null;
                ProductDetails weekly = null;
                // Ids other than the two plans are ignored; a later match overwrites an earlier
                // one.
                for (Object item : (List) value) {
                    ProductDetails product = (ProductDetails) item;
                    if (product.getProductId().equals("com.zenvalor.neverdid.weekly.loyalty")) {
                        loyalty = product;
                    } else if (product.getProductId().equals("com.zenvalor.neverdid.weekly")) {
                        weekly = product;
                    }
                }
                // Without a loyalty product no price is built, so the row stays disabled and the
                // text unchanged; the weekly product may still be null here.
                CharSequence price = loyalty == null ? null : CommonHelpers.buildPriceText(activity, loyalty, weekly);
                if (price != null) {
                    activity.dialogCallback = loyalty;
                    ((WeeklyLoyaltyBinding) activity.getBinding()).tvPrice.setText(price);
                    ((WeeklyLoyaltyBinding) activity.getBinding()).llWeekly.setEnabled(true);
                }
                break;
            }
            case 4:
                // A null value counts as false here.
                if (Boolean.TRUE.equals(value)) {
                    activity.finish();
                }
                break;
            case 5:
                if (((PurchaseEvent) value).purchased) {
                    activity.finish();
                }
                break;
            // Kinds 0, 1 and any unlisted kind close the screen.
            default:
                activity.finish();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
