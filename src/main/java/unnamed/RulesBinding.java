/*
 * Holds a back icon under a ScrollView root; the constructor stores both as given, and getRoot
 * returns the root.
 */
package unnamed;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

public final class RulesBinding implements ViewBinding {
    public final ScrollView root;

    public final AppCompatImageView ivBack;

    public RulesBinding(ScrollView root, AppCompatImageView ivBack) {
        this.root = root;
        this.ivBack = ivBack;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
