/*
 * Holds a page's title, description and next texts under a ScrollView root. The constructor stores
 * each view as given, and getRoot returns the root.
 */
package unnamed;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

public final class FragmentStepBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvNext;

    public FragmentStepBinding(ScrollView root, AppCompatTextView tvTitle, AppCompatTextView tvDescription, AppCompatTextView tvNext) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvNext = tvNext;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
