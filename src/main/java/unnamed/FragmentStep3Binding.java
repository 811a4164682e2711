/*
 * Holds a page's close icon, a Lottie animation view and its title, description, price and
 * purchase texts under a ScrollView root that getRoot returns. PaywallAction kind 0 writes the
 * weekly price into tvPrice, and only while the fragment's binding is set.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentStep3Binding implements ViewBinding {
    public final ScrollView root;
    public final ImageView ivClose;
    public final LottieAnimationView ivImage;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPurchase;
    /**
     * Typed as a LinearLayout, not a text view, so it has no setText.
     */
    public final LinearLayout tvStart;
    public final AppCompatTextView tvTitle;

    /**
     * Stores each view as given and checks none of them, so a null argument leaves a null field.
     */
    public FragmentStep3Binding(ScrollView root, ImageView ivClose, LottieAnimationView ivImage, AppCompatTextView tvDescription,
            AppCompatTextView tvPrice, AppCompatTextView tvPurchase, LinearLayout tvStart, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvPurchase = tvPurchase;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
