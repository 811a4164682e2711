/*
 * A boarding page fragment that builds its binding in onCreateView and drops it in onDestroyView.
 * After the views exist, it hides them and then binds the buttons. Showing the page from either
 * direction walks its view tree and slides each invisible view in, staggered by 100 ms. Leaving
 * the page hides the views again, so the next show animates them anew.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A boarding page with its binding: the views start hidden, slide in when the page is shown, and
 * its buttons are bound once the views exist.
 */
public abstract class BaseFragment<P, S, B extends ViewBinding> extends BoardingPageFragment {
    /**
     * Null before onCreateView and after onDestroyView. Code that reaches the page from outside
     * must check it.
     */
    public ViewBinding binding;

    public abstract ViewBinding createViewBinding();

    public abstract void hideViews();

    public abstract void observeStepState();

    public abstract void updateButtons();

    public final LayoutInflater inflater() {
        return getLayoutInflater();
    }

    public final android.content.Context requireHostContext() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are hidden first, so the first show finds them INVISIBLE and animates them.
        hideViews();
        updateButtons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void showForward() {
        // The sign gives the direction: 1f when the page is reached going forward, -1f when going
        // backward.
        show(1f);
    }

    @Override
    public final void showBackward() {
        show(-1f);
    }

    @Override
    public final void hide() {
        hideViews();
    }

    private void show(float direction) {
        if (binding != null) {
            // The one-element array is a shared counter passed down the recursion, so the stagger
            // keeps counting across nested groups.
            slideIn(binding.getRoot(), direction, new int[]{0});
        }
    }

    /** Slides every hidden view in, one after another. */
    private static void slideIn(View view, float direction, int[] order) {
        if (view.getVisibility() == View.INVISIBLE) {
            // Each hidden view bumps the counter, so the first waits 0 ms, the second 100 ms and
            // the third 200 ms. A hidden group is animated as one view, and its children are not
            // visited.
            PaywallFragment.createSlideAnimator(view, 100L * order[0]++, direction).start();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                slideIn(group.getChildAt(i), direction, order);
            }
        }
    }
}
