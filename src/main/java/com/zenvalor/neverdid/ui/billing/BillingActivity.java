/*
 * Shows the subscription screen. It prices a weekly plan and a one-time full unlock from the
 * product list, lists the modes already owned, and switches between an active-subscription panel
 * and the two purchase rows. initViews sets the first click handlers, observes the billing
 * streams, draws the UI from whatever product data is cached, then asks billing to load products.
 * updatePrices picks the loyalty weekly product when the first launch, stored by SplashActivity as
 * START_TIME, is at least 21 days old. Leaving with Back returns an OK result to the caller.
 */
package com.zenvalor.neverdid.ui.billing;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.LiveData;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import unnamed.ActivityBillingBinding;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BillingCallbacks;
import unnamed.BillingViewModel;
import unnamed.CommonHelpers;
import unnamed.Extensions;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.ObserverAdapter;
import unnamed.PurchaseClickListener;
import unnamed.SharedCallbacks;
import unnamed.TagUtils;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class BillingActivity extends BaseActivity {
    public static final int initialState;

    /**
     * Product ID the weekly row sells; it starts as the regular weekly product and is reassigned
     * on every updatePrices call.
     */
    public String selectedProductId;

    public final LazyValue viewModel;

    public final void updatePrices(List priceList) {
        long startTime = getViewModel().getPreferences().prefs.getLong("START_TIME", 0L);
        // Loyalty pricing once 21 days have passed since the first launch
        boolean loyal;
        // 1,814,400,000 ms is 21 × 86,400,000 ms. A START_TIME of 0 means no launch was recorded
        // and keeps regular pricing. Example: a first launch 22 days ago gives about 1.90 billion
        // ms elapsed, so the loyalty product is chosen.
        if (startTime > 0L && System.currentTimeMillis() - startTime >= 1814400000L) {
            loyal = true;
        } else {
            loyal = false;
        }

        this.selectedProductId = loyal ? "com.zenvalor.neverdid.weekly.loyalty" : "com.zenvalor.neverdid.weekly";
        // Each of the three scans yields the first entry whose productId matches, or null when
        // none does; every element is cast to ProductDetails, so the list must hold only ProductDetails
        // objects.
        Iterator iterator = priceList.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while (!TagUtils.areEqual(((ProductDetails) item).getProductId(), this.selectedProductId));

        ProductDetails selected = (ProductDetails) item;
        Iterator weeklyIterator = priceList.iterator();
        Object weeklyItem;
        do {
            if (!weeklyIterator.hasNext()) {
                weeklyItem = null;
                break;
            }

            weeklyItem = weeklyIterator.next();
        } while (!TagUtils.areEqual(((ProductDetails) weeklyItem).getProductId(), "com.zenvalor.neverdid.weekly"));

        // The regular weekly entry is looked up even when it is already the selected one; it goes
        // to buildPriceText only in the loyalty case, and null is passed otherwise.
        ProductDetails weekly = (ProductDetails) weeklyItem;
        Iterator fullIterator = priceList.iterator();
        Object fullItem;
        do {
            if (!fullIterator.hasNext()) {
                fullItem = null;
                break;
            }

            fullItem = fullIterator.next();
        } while (!TagUtils.areEqual(((ProductDetails) fullItem).getProductId(), "com.zenvalor.neverdid.full.new"));

        // The weekly price is cleared first so old text does not remain when the selected product
        // is missing or yields empty text.
        ProductDetails full = (ProductDetails) fullItem;
        ((ActivityBillingBinding) getBinding()).tvWeeklyPrice.setText("");
        if (selected != null) {
            SpannableStringBuilder priceText = CommonHelpers.buildPriceText(this, selected, loyal ? weekly : null);
            // The purchase click handler is attached only when a non-empty price was produced;
            // otherwise the row keeps whatever handler it had.
            if (priceText != null && priceText.length() != 0) {
                ((ActivityBillingBinding) getBinding()).tvWeeklyPrice.setText(priceText);
                Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llWeekly,
                        new PurchaseClickListener(this, selected, (byte) 0));
            }
        }

        if (full != null) {
            String price = null;
            // The full unlock shows the formatted price of its one-time offer; with no offer or an
            // empty price, both the text and the click handler are left unchanged.
            ProductDetails.OneTimePurchaseOfferDetails offer = full.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                price = offer.getFormattedPrice();
            }

            if (price != null && price.length() != 0) {
                ((ActivityBillingBinding) getBinding()).tvAnnualPrice.setText(price);
                Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llAnnual,
                        new PurchaseClickListener(this, full, (byte) 1));
            }
        }
    }

    @Override
    public final BillingViewModel getViewModel() {
        // The lazy value is cast to BillingViewModel, the type whose getBilling and getPurchases this
        // screen reads.
        return (BillingViewModel) viewModel.getValue();
    }

    public final void updateUi() {
        // Reads the LiveData's current value; nothing posted yet, like null, falls back to an empty list, so updatePrices only clears the weekly
        // price and attaches no purchase handler.
        Object value = getViewModel().getBilling().productDetails.getValue();
        List products = (List) value;
        updatePrices(products == null ? CollectionsKt.emptyList() : products);
        ArrayList ownedModes = new ArrayList<>();
        // Owned modes come from the purchases store: the "hlv" and "exlv" flags (default false)
        // add the hard and extreme labels, and isLimited (the custom level bought) adds the custom label. Example: hard
        // plus custom fills owned_modes with those two labels joined by ", ".
        if (getViewModel().getPurchases().prefs.getBoolean("hlv", false)) {
            String hard = this.getString(com.zenvalor.neverdid.R.string.hard);
            ownedModes.add(hard);
        }

        if (getViewModel().getPurchases().prefs.getBoolean("exlv", false)) {
            String extreme = this.getString(com.zenvalor.neverdid.R.string.extreme);
            ownedModes.add(extreme);
        }

        if (getViewModel().getPurchases().isLimited()) {
            String custom = this.getString(com.zenvalor.neverdid.R.string.custom);
            ownedModes.add(custom);
        }

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the owned-modes line takes no space
        // when nothing is owned.
        if (!ownedModes.isEmpty()) {
            ((ActivityBillingBinding) getBinding()).tvActivePurchases
                    .setText(getString(com.zenvalor.neverdid.R.string.owned_modes,
                    String.join(", ", ownedModes)));
            ((ActivityBillingBinding) getBinding()).tvActivePurchases.setVisibility(0);
        } else {
            ((ActivityBillingBinding) getBinding()).tvActivePurchases.setVisibility(8);
        }

        // With an active subscription the purchase rows are hidden and their click handlers
        // swapped for SharedCallbacks ones; otherwise the rows are shown with BillingCallbacks
        // handlers. Either way, these replace the PurchaseClickListener handlers that updatePrices
        // attached earlier in this same call.
        if (getViewModel().getPurchases().hasActiveSubscription()) {
            ((ActivityBillingBinding) getBinding()).llActive.setVisibility(0);
            ((ActivityBillingBinding) getBinding()).llWeekly.setVisibility(8);
            ((ActivityBillingBinding) getBinding()).llAnnual.setVisibility(8);
            Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llWeekly, new SharedCallbacks((byte) 4));
            Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llAnnual, new SharedCallbacks((byte) 5));
            return;
        }
        ((ActivityBillingBinding) getBinding()).llActive.setVisibility(8);
        ((ActivityBillingBinding) getBinding()).llWeekly.setVisibility(0);
        ((ActivityBillingBinding) getBinding()).llAnnual.setVisibility(0);
        Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llWeekly, new BillingCallbacks(this, (byte) 1));
        Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llAnnual, new BillingCallbacks(this, (byte) 2));
    }

    static {
        initialState = 0;
    }

    public BillingActivity() {
        super();
        // Built on the first getViewModel call without synchronization, so that first access must
        // stay on one thread.
        viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte) 1));
        selectedProductId = "com.zenvalor.neverdid.weekly";
    }

    @Override
    public final void onBackPressed() {
        // -1 is Activity.RESULT_OK; the caller receives an Intent whose "result" extra is true.
        // The result is set before finish and super.onBackPressed so that it is delivered with the
        // close.
        Intent intent = new Intent();
        intent.putExtra("result", true);
        this.setResult(-1, intent);
        this.finish();
        super.onBackPressed();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(com.zenvalor.neverdid.R.layout.activity_billing, null, false);
        ScrollView root = (ScrollView) view;
        // missingId follows each lookup in turn, so a failure names the first absent view.
        // ivImage, tvActive, tvAnnual, tvPurchaseDescription, tvTitle and tvWeekly must exist but
        // are not kept; the binding holds the root and the seven views the code uses.
        int missingId = com.zenvalor.neverdid.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.ivBack);
        if (ivBack != null) {
            missingId = com.zenvalor.neverdid.R.id.ivImage;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.ivImage) != null) {
                missingId = com.zenvalor.neverdid.R.id.llActive;
                LinearLayout llActive = (LinearLayout) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.llActive);
                if (llActive != null) {
                    missingId = com.zenvalor.neverdid.R.id.llAnnual;
                    LinearLayout llAnnual = (LinearLayout) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.llAnnual);
                    if (llAnnual != null) {
                        missingId = com.zenvalor.neverdid.R.id.llWeekly;
                        LinearLayout llWeekly = (LinearLayout) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.llWeekly);
                        if (llWeekly != null) {
                            missingId = com.zenvalor.neverdid.R.id.tvActive;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvActive) != null) {
                                missingId = com.zenvalor.neverdid.R.id.tvActivePurchases;
                                AppCompatTextView tvActivePurchases = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        com.zenvalor.neverdid.R.id.tvActivePurchases);
                                if (tvActivePurchases != null) {
                                    missingId = com.zenvalor.neverdid.R.id.tvAnnual;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvAnnual) != null) {
                                        missingId = com.zenvalor.neverdid.R.id.tvAnnualPrice;
                                        AppCompatTextView tvAnnualPrice = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                com.zenvalor.neverdid.R.id.tvAnnualPrice);
                                        if (tvAnnualPrice != null) {
                                            missingId = com.zenvalor.neverdid.R.id.tvPurchaseDescription;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    com.zenvalor.neverdid.R.id.tvPurchaseDescription) != null) {
                                                missingId = com.zenvalor.neverdid.R.id.tvTitle;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.tvTitle)
                                                        != null) {
                                                    missingId = com.zenvalor.neverdid.R.id.tvWeekly;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            com.zenvalor.neverdid.R.id.tvWeekly) != null) {
                                                        missingId = com.zenvalor.neverdid.R.id.tvWeeklyPrice;
                                                        AppCompatTextView tvWeeklyPrice = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                com.zenvalor.neverdid.R.id.tvWeeklyPrice);
                                                        if (tvWeeklyPrice != null) {
                                                            return new ActivityBillingBinding(root, ivBack, llActive, llAnnual,
                                                                    llWeekly, tvActivePurchases, tvAnnualPrice, tvWeeklyPrice);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void initViews() {
        // These are only the starting click handlers; updateUi, run below, replaces the ones on
        // llWeekly and llAnnual.
        Extensions.setOnClick(((ActivityBillingBinding) getBinding()).ivBack, new BillingCallbacks(this, (byte) 7));
        Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llWeekly, new BillingCallbacks(this, (byte) 8));
        Extensions.setOnClick(((ActivityBillingBinding) getBinding()).llAnnual, new BillingCallbacks(this, (byte) 9));
        LiveData purchaseResult = getViewModel().getBilling().purchaseStates;
        BillingCallbacks resultCallback = new BillingCallbacks(this, (byte) 0);
        // purchaseResult is observed through ObserverAdapter directly, while the other billing
        // streams go through Extensions.observe.
        purchaseResult.observe(this, new ObserverAdapter(resultCallback, (byte) 0));
        Extensions.observe(getViewModel().getBilling().billingError, this, new BillingCallbacks(this, (byte) 3));
        Extensions.observe(getViewModel().getBilling().purchases, this, new BillingCallbacks(this, (byte) 4));
        Extensions.observe(getViewModel().getBilling().purchaseState, this, new BillingCallbacks(this, (byte) 5));
        Extensions.observe(getViewModel().getBilling().productDetails, this, new BillingCallbacks(this, (byte) 6));
        // updateUi runs before loadProducts, so the screen first shows whatever product and
        // purchase data is already cached; all observers above are in place before the load
        // starts.
        this.updateUi();
        getViewModel().getBilling().refresh();
    }

}
