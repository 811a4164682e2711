/*
 * Holds the loyalty offer screen's views, with the scroll view as the root set as content.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class WeeklyLoyaltyBinding implements ViewBinding {
    /**
     * The root; getRoot returns it typed as ScrollView.
     */
    public final ScrollView scrollView;
    public final AppCompatImageView ivClose;
    /**
     * The buy row; it is enabled only once the loyalty plan has a price.
     */
    public final LinearLayout llWeekly;
    public final AppCompatTextView tvNotNow;
    /**
     * Receives the price text built from the loyalty and standard weekly products.
     */
    public final AppCompatTextView tvPrice;

    public WeeklyLoyaltyBinding(ScrollView scrollView, AppCompatImageView ivClose, LinearLayout llWeekly,
            AppCompatTextView tvNotNow, AppCompatTextView tvPrice) {
        this.scrollView = scrollView;
        this.ivClose = ivClose;
        this.llWeekly = llWeekly;
        this.tvNotNow = tvNotNow;
        this.tvPrice = tvPrice;
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
