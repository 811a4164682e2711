/*
 * Holds the lock gate screen's ScrollView root and its close row, llClose; getRoot returns the
 * ScrollView.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ActivityLockGateBinding implements ViewBinding {
    public final ScrollView root;

    public final LinearLayout llClose;

    public ActivityLockGateBinding(ScrollView root, LinearLayout llClose) {
        this.root = root;
        this.llClose = llClose;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
