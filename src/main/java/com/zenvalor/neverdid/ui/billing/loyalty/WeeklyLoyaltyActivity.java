/*
 * Runs a weekly loyalty offer screen that is wired to a billing manager owned by the view model.
 * createBinding inflates the layout and checks every required view, and setupObservers hooks click
 * handlers and billing observers onto that binding. setupObservers connects the billing manager
 * only after all its listeners exist. onResume posts a deferred action to the scroll view each
 * time the screen returns to the foreground. The view model is created lazily on first access.
 */
package com.zenvalor.neverdid.ui.billing.loyalty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvalor.neverdid.R;

import kotlin.LazyThreadSafetyMode;

import unnamed.ObserverAdapter;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.BaseActivity;
import unnamed.LazyValue;
import unnamed.ViewBinding;
import unnamed.WeeklyLoyaltyBinding;
import unnamed.Assertions;
import unnamed.DeferredAction;
import unnamed.Lazies;
import unnamed.ForegroundController;
import unnamed.Extensions;
import androidx.lifecycle.LiveData;
import com.android.billingclient.api.ProductDetails;
import unnamed.WeeklyLoyaltyCallback;

public final class WeeklyLoyaltyActivity extends BaseActivity {

    public final LazyValue viewModel;
    public ProductDetails dialogCallback;
    public static final int INITIAL_VALUE = 0;

    public WeeklyLoyaltyActivity() {
        ViewModelFactory block = new ViewModelFactory(this, (byte) 12);
        // LazyThreadSafetyMode.NONE skips locking, so the first getViewModel call creates the
        // instance and later calls reuse it; access must stay on one thread.
        this.viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, block);
    }

    @Override
    public final ForegroundController getViewModel() {
        return (ForegroundController) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // View.post queues the action on the UI thread behind pending layout, so it runs once the
        // scroll view is attached and measured rather than in the middle of onResume.
        DeferredAction block = new DeferredAction(this, (byte) 19);
        ((WeeklyLoyaltyBinding) getBinding()).scrollView.post(block);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which is then cast to ScrollView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_weekly_loyalty, null, false);
        ScrollView scrollView = (ScrollView) inflate;
        // i always holds the id being checked, so a failure names the first view that is missing.
        int i = R.id.ivClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
        if (appCompatImageView != null) {
            i = R.id.ivImage;
            // The animation view is only checked for presence; the binding does not keep it.
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.ivImage)) != null) {
                i = R.id.llWeekly;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llWeekly);
                if (linearLayout != null) {
                    i = R.id.tvNotNow;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNotNow);
                    if (appCompatTextView != null) {
                        i = R.id.tvPrice;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPrice);
                        if (appCompatTextView2 != null) {
                            return new WeeklyLoyaltyBinding(scrollView, appCompatImageView, linearLayout, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        Assertions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void initViews() {
        Extensions.setOnClick(((WeeklyLoyaltyBinding) getBinding()).ivClose, new WeeklyLoyaltyCallback(this, (byte) 0));
        Extensions.setOnClick(((WeeklyLoyaltyBinding) getBinding()).tvNotNow, new WeeklyLoyaltyCallback(this, (byte) 1));
        ((WeeklyLoyaltyBinding) getBinding()).llWeekly.setEnabled(false);
        Extensions.setOnClick(((WeeklyLoyaltyBinding) getBinding()).llWeekly, new WeeklyLoyaltyCallback(this, (byte) 2));
        // Both observers use this activity as lifecycle owner, so they stop receiving values once
        // it is destroyed.
        Extensions.observe(getViewModel().getBillingManager().productDetails, this, new WeeklyLoyaltyCallback(this, (byte) 3));
        Extensions.observe(getViewModel().getBillingManager().purchases, this, new WeeklyLoyaltyCallback(this, (byte) 4));
        LiveData liveEvent = getViewModel().getBillingManager().purchaseStates;
        WeeklyLoyaltyCallback block = new WeeklyLoyaltyCallback(this, (byte) 5);
        liveEvent.observe(this, new ObserverAdapter(block, (byte) 2));
        // connect runs last, after every observer is registered, so anything the connection
        // publishes already has a listener.
        getViewModel().getBillingManager().refresh();
    }
}
