package unnamed;

import androidx.viewpager.widget.ViewPager;

/** A page change listener whose scroll callback takes the offset first. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, position, positionOffsetPixels);
    }
}
