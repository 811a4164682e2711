/*
 * Serves a fixed list of boarding page fragments to a ViewPager. Each fragment instance is created
 * once by the caller and handed back unchanged for its index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The boarding's pages, kept in memory together. */
public final class BoardingPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> pages;

    public BoardingPagerAdapter(FragmentManager manager, List<Fragment> pages) {
        // With this behaviour only the page on screen is resumed, and the other pages stop at
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the very instance from the list, so other code can reach a page by its index.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
