package unnamed;

import android.widget.Toast;

import com.zenvalor.neverdid.ui.billing.BillingActivity;

/**
 * The billing screen's callbacks: kinds 0 and 4 to 6 redraw it when purchases or products change,
 * 3 shows a billing message, 1 and 8 buy the weekly plan, 2 and 9 the full unlock, 7 goes back.
 */
public final class BillingCallbacks implements Callback {
    public final BillingActivity activity;
    public final byte kind;

    public BillingCallbacks(BillingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 8:
                activity.getViewModel().getBilling().launchSubscriptionPurchase(activity, activity.selectedProductId);
                break;
            case 2:
            case 9:
                activity.getViewModel().getBilling().queryFullVersion(activity);
                break;
            case 3:
                Toast.makeText(activity, String.valueOf(value), Toast.LENGTH_SHORT).show();
                break;
            case 7:
                activity.onBackPressed();
                break;
            default:
                activity.updateUi();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
