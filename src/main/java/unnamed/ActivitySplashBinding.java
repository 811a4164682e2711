/*
 * Wraps the splash screen's FrameLayout root, its only view; getRoot returns it.
 */
package unnamed;

import android.widget.FrameLayout;

public final class ActivitySplashBinding implements ViewBinding {
    public final FrameLayout root;

    public ActivitySplashBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
