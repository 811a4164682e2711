/*
 * Runs a three-page onboarding pager whose background blends between one color per page as the
 * user swipes. Each page fragment is told to animate in forward or backward, and the page being
 * left is told to hide. initViews must run first: it fills colors, builds the adapter with the
 * three fragments, wires the billing and view-model observers, registers the activity as page
 * listener and starts loading products. Reaching the last page marks boarding as done in the view
 * model and in preferences.
 */
package com.zenvalor.neverdid.ui.activities.boarding;

import android.animation.ArgbEvaluator;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;


import androidx.fragment.app.Fragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import unnamed.ActivityBoardingBinding;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BoardingCallbacks;
import unnamed.BoardingPageFragment;
import unnamed.BoardingPagerAdapter;
import unnamed.Extensions;
import unnamed.FirstStepFragment;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.PageChangeListener;
import unnamed.PaywallFragment;
import unnamed.SecondStepFragment;
import unnamed.StepViewModel;
import unnamed.TagUtils;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;

public final class BoardingActivity extends BaseActivity implements PageChangeListener {
    public static final int initialState;

    public BoardingPagerAdapter pagerAdapter;

    /**
     * One color per page, indexed by page position; it stays null until initViews fills it, and
     * onPageScrolled fails through TagUtils.throwUninitialized if it runs before that.
     */
    public int[] colors;

    /**
     * Highest page index already animated in; starting at -2, below any real index, makes the
     * first scroll callback at page 0 take the forward branch.
     */
    public int lastPosition;

    /**
     * Built on the first getViewModel call with no synchronization (LazyThreadSafetyMode.NONE), so
     * that first access must come from a single thread.
     */
    public final LazyValue viewModel;

    public final ArgbEvaluator argbEvaluator;

    public String title;

    @Override
    public final StepViewModel getViewModel() {
        return (StepViewModel) viewModel.getValue();
    }

    public BoardingActivity() {
        super();
        viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, (byte) 2));
        lastPosition = -2;
        argbEvaluator = new ArgbEvaluator();
        title = "";
    }

    static {
        initialState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The last page finishes the boarding
        if (position == 2) {
            // Index 2 is the third fragment handed to the adapter, the PaywallFragment; the
            // current title is pushed along with the completion flag, and the "boarding"
            // preference is set to true.
            getViewModel().boardingCompleted.setValue(Boolean.TRUE);
            getViewModel().boardingTitle.setValue(this.title);
            getViewModel().getPreferences().putBoolean("boarding", true);
        }
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position, int positionOffsetPixels) {
        int[] pageColors = this.colors;
        Fragment fragment = null;
        if (pageColors == null) {
            TagUtils.throwUninitialized("colors");
            throw null;
        }
        // Every page but the last has a following color to blend toward; the last page, or any
        // index past the array, just takes the final color.
        if (position < pageColors.length - 1) {
            // Blend the background between the colors of the two visible pages
            View container = ((ActivityBoardingBinding) getBinding()).container;
            int[] fromColors = this.colors;
            if (fromColors == null) {
                TagUtils.throwUninitialized("colors");
                throw null;
            }
            Integer fromColor = fromColors[position];
            int[] toColors = this.colors;
            if (toColors == null) {
                TagUtils.throwUninitialized("colors");
                throw null;
            }
            Integer toColor = toColors[position + 1];
            // Example: position 0 with positionOffset 0.5 gives the ARGB midpoint of colorOne and
            // colorThree, while offset 0 gives exactly colorOne.
            Object color = argbEvaluator.evaluate(positionOffset, fromColor, toColor);
            container.setBackgroundColor((Integer) color);
        } else {
            View container = ((ActivityBoardingBinding) getBinding()).container;
            int[] lastColors = this.colors;
            if (lastColors == null) {
                TagUtils.throwUninitialized("colors");
                throw null;
            }
            container.setBackgroundColor(lastColors[lastColors.length - 1]);
        }
        Log.d("ViewPager", position + "   " + positionOffset);
        int previousPosition = lastPosition;
        // Moving forward to a page not reached before: the new page is shown forward and, unless
        // it is the first page, the page before it is hidden; page 0 falls through to the end
        // instead of returning.
        if (previousPosition < position) {
            lastPosition = position;
            BoardingPagerAdapter adapter = pagerAdapter;
            Fragment current;
            if (adapter != null) {
                current = adapter.getItem(position);
            } else {
                current = null;
            }
            ((BoardingPageFragment) current).showForward();
            if (position != 0) {
                BoardingPagerAdapter previousAdapter = pagerAdapter;
                if (previousAdapter != null) {
                    fragment = previousAdapter.getItem(position - 1);
                }
                ((BoardingPageFragment) fragment).hide();
                return;
            }
        } else if (previousPosition > position && positionOffset < 0.1) {
            lastPosition = position;
            BoardingPagerAdapter adapter = pagerAdapter;
            Fragment current;
            if (adapter != null) {
                current = adapter.getItem(position);
            } else {
                current = null;
            }
            ((BoardingPageFragment) current).showBackward();
            if (position != 2) {
                BoardingPagerAdapter nextAdapter = pagerAdapter;
                if (nextAdapter != null) {
                    fragment = nextAdapter.getItem(position + 1);
                }
                ((BoardingPageFragment) fragment).hide();
            }
        }
    }

    @Override
    public final void initViews() {
        // Three colors match the three fragments handed to the adapter below; onPageScrolled
        // indexes this array by page position.
        this.colors = new int[]{getColor(com.zenvalor.neverdid.R.color.colorOne),
                getColor(com.zenvalor.neverdid.R.color.colorThree), getColor(com.zenvalor.neverdid.R.color.colorFour)};
        // The observers are attached before loadProducts is called at the end, so the updates from
        // that load have listeners.
        Extensions.observe(getViewModel().getBilling().productDetails, this, new BoardingCallbacks(this, (byte) 0));
        Extensions.observe(getViewModel().getBilling().purchaseState, this, new BoardingCallbacks(this, (byte) 1));
        Extensions.observe(getViewModel().stateEvent, this, new BoardingCallbacks(this, (byte) 2));
        Extensions.observe(getViewModel().navigationEvent, this, new BoardingCallbacks(this, (byte) 3));
        // An offscreen limit of 3 covers all three pages, so the pager keeps every page alive
        // while swiping instead of tearing some down.
        this.pagerAdapter = new BoardingPagerAdapter(getSupportFragmentManager(),
                CollectionsKt.listOf(new FirstStepFragment(), new SecondStepFragment(), new PaywallFragment()));
        ((ActivityBoardingBinding) getBinding()).viewPager.setAdapter(this.pagerAdapter);
        ((ActivityBoardingBinding) getBinding()).viewPager.setOffscreenPageLimit(3);
        // Registers this activity as a page change listener of the pager
        ViewPager viewPager = ((ActivityBoardingBinding) getBinding()).viewPager;
        // The pager's list is created here when it has none yet, so the add below never meets
        // null.
        viewPager.addOnPageChangeListener(this);
        getViewModel().getBilling().refresh();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(com.zenvalor.neverdid.R.layout.activity_boarding, null, false);
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, com.zenvalor.neverdid.R.id.viewPager);
        if (viewPager == null) {
            Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(com.zenvalor.neverdid.R.id.viewPager)));
        }
        return new ActivityBoardingBinding((FrameLayout) view, viewPager);
    }
}
