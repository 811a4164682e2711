package unnamed;

import com.android.billingclient.api.Purchase;

/** One product's purchase outcome after a forced refresh: bought or not, and the purchase. */
public final class PurchaseEvent {
    public final boolean purchased;
    public final String productId;
    public final Purchase purchase;

    public PurchaseEvent(boolean purchased, String productId, Purchase purchase) {
        this.purchased = purchased;
        this.productId = productId;
        this.purchase = purchase;
    }
}
