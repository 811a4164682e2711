/*
 * Walks the boarding pager under Robolectric: each page's Next moves one position, and the third
 * page is the paywall showing the weekly price. Its close button opens the packs and finishes the
 * boarding. The boarding flag in "prefs" is already true once the paywall is reached, before it is
 * closed.
 */
package com.zenvalor.neverdid.ui.boarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvalor.neverdid.R;
import com.zenvalor.neverdid.ui.activities.boarding.BoardingActivity;
import com.zenvalor.neverdid.ui.packs.PacksActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BoardingActivityTest {
    /**
     * Stopping Koin after each test lets the next one start the app's context again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static View page(BoardingActivity boarding, int position) {
        // requireView throws if the fragment has no view yet, so a page is read only after the
        // pager has built it.
        return boarding.pagerAdapter.getItem(position).requireView();
    }

    @Test
    public void thePagesLeadToThePaywallWhoseCloseStoresTheBoardingAndOpensThePacks() {
        BoardingActivity boarding = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = boarding.findViewById(R.id.viewPager);

        // Idling after each click lets the page change and its posted events settle before the
        // position is checked.
        page(boarding, 0).findViewById(R.id.tvNext).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        page(boarding, 1).findViewById(R.id.tvNext).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        View paywall = page(boarding, 2);
        assertEquals("$2.99 / week", ((TextView) paywall.findViewById(R.id.tvPrice)).getText().toString());
        // Checked before the close click, so reaching the paywall alone stores the flag.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getBoolean("boarding", false));

        // Closing the paywall ends the boarding: the packs start and the boarding finishes.
        paywall.findViewById(R.id.ivClose).performClick();
        assertEquals(PacksActivity.class.getName(),
                Shadows.shadowOf(boarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(boarding.isFinishing());
    }
}
