/*
 * Keeps the boarding screen's FrameLayout root and its ViewPager together; getRoot returns the
 * FrameLayout, not the pager.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public final class ActivityBoardingBinding implements ViewBinding {
    public final FrameLayout container;
    public final ViewPager viewPager;

    public ActivityBoardingBinding(FrameLayout container, ViewPager viewPager) {
        this.container = container;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
