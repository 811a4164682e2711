/*
 * Dispatches one of the boarding activity's events by kind. Kind 0 receives the product list and
 * posts the weekly plan's price text. Kind 1 rebinds the paywall page's buttons if that page still
 * has views. Kind 2 advances the pager one page on a TRUE value. Any other kind, on a TRUE value,
 * records that boarding is done, opens the packs screen and closes boarding.
 */
package unnamed;

import android.content.Intent;

import com.android.billingclient.api.ProductDetails;
import com.zenvalor.neverdid.ui.activities.boarding.BoardingActivity;
import com.zenvalor.neverdid.ui.packs.PacksActivity;

import java.util.List;

/**
 * The boarding's callbacks: 0 prices the weekly plan for the paywall, 1 redraws the paywall's
 * buttons after purchases were read, 2 turns to the next page, 3 leaves for the packs.
 */
public final class BoardingCallbacks implements Callback {
    public final BoardingActivity activity;
    public final byte kind;

    public BoardingCallbacks(BoardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The value must be a list of ProductDetails. A product with any other id leaves
                // stepState unchanged.
                for (Object item : (List) value) {
                    ProductDetails product = (ProductDetails) item;
                    if (product.getProductId().equals("com.zenvalor.neverdid.weekly")) {
                        activity.getViewModel().stepState.setValue(CommonHelpers.buildPriceText(activity, product, null));
                    }
                }
                break;
            case 1: {
                // The paywall is the page at index 2 of the adapter. Its binding is null while its
                // views are destroyed, and then there is nothing to rebind.
                BaseFragment paywall = (BaseFragment) activity.pagerAdapter.getItem(2);
                if (paywall.binding != null) {
                    paywall.updateButtons();
                }
                break;
            }
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    // The flag is set back to FALSE before the page turns.
                    activity.getViewModel().stateEvent.setValue(Boolean.FALSE);
                    ActivityBoardingBinding binding = (ActivityBoardingBinding) activity.getBinding();
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                }
                break;
            default:
                if (Boolean.TRUE.equals(value)) {
                    // The "boarding" preference is stored before leaving. finish() then removes
                    // the boarding screen, so going back from the packs screen does not return to
                    // it.
                    activity.getViewModel().getPreferences().putBoolean("boarding", true);
                    activity.startActivity(new Intent(activity, PacksActivity.class));
                    activity.finish();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
