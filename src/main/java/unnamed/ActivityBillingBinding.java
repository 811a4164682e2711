/*
 * Holds the billing screen's root and the child views its code uses, all fixed at construction and
 * read as public fields. getRoot returns the ScrollView, which is what the screen shows.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ActivityBillingBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageView ivBack;
    public final LinearLayout llActive;
    public final LinearLayout llAnnual;
    public final LinearLayout llWeekly;
    public final AppCompatTextView tvActivePurchases;
    public final AppCompatTextView tvAnnualPrice;
    public final AppCompatTextView tvWeeklyPrice;

    /**
     * All eight views are stored as given. The caller must look them up and check them for null,
     * since nothing here does.
     */
    public ActivityBillingBinding(ScrollView root, AppCompatImageView ivBack, LinearLayout llActive, LinearLayout llAnnual,
            LinearLayout llWeekly, AppCompatTextView tvActivePurchases, AppCompatTextView tvAnnualPrice,
            AppCompatTextView tvWeeklyPrice) {
        this.root = root;
        this.ivBack = ivBack;
        this.llActive = llActive;
        this.llAnnual = llAnnual;
        this.llWeekly = llWeekly;
        this.tvActivePurchases = tvActivePurchases;
        this.tvAnnualPrice = tvAnnualPrice;
        this.tvWeeklyPrice = tvWeeklyPrice;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
