/*
 * Holds the game screen's root layout and its fourteen child views as public final fields, fixed
 * once built. getRoot returns the AdaptiveContentLayout, so that custom layout is what the screen
 * shows as its content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.neverdid.view.AdaptiveContentLayout;

public final class ActivityGameBinding implements ViewBinding {
    public final AdaptiveContentLayout root;
    public final FrameLayout flAds;
    public final ScrollView gameScroll;
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView ivBack;
    public final LinearLayout llDrink;
    public final LinearLayout llQuestion;
    public final LinearLayout llTask;
    public final AppCompatTextView tvDrinkTitle;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvQuestion;
    public final AppCompatTextView tvTask;
    public final AppCompatTextView tvTaskTitle;
    public final AppCompatTextView tvTitle;
    /**
     * This field is typed as a plain View, so any kind of view can fill it.
     */
    public final View vColor;

    /**
     * The arguments are positional and several share a type. Swapping two text views or two
     * LinearLayouts still compiles but binds the wrong view, so the caller must pass them in this
     * order and non-null.
     */
    public ActivityGameBinding(AdaptiveContentLayout root, FrameLayout flAds, ScrollView gameScroll, AppCompatImageView ivAdd,
            AppCompatImageView ivBack, LinearLayout llDrink, LinearLayout llQuestion, LinearLayout llTask,
            AppCompatTextView tvDrinkTitle, AppCompatTextView tvNext, AppCompatTextView tvQuestion, AppCompatTextView tvTask,
            AppCompatTextView tvTaskTitle, AppCompatTextView tvTitle, View vColor) {
        this.root = root;
        this.flAds = flAds;
        this.gameScroll = gameScroll;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.llDrink = llDrink;
        this.llQuestion = llQuestion;
        this.llTask = llTask;
        this.tvDrinkTitle = tvDrinkTitle;
        this.tvNext = tvNext;
        this.tvQuestion = tvQuestion;
        this.tvTask = tvTask;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTitle = tvTitle;
        this.vColor = vColor;
    }

    @Override
    public AdaptiveContentLayout getRoot() {
        return root;
    }
}
