/*
 * Holds the packs screen's views under a ScrollView root that getRoot returns. Every row and icon
 * is typed as a plain View, so only View methods such as setting a click listener apply without a
 * cast.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

/** The packs screen: one row per level, the custom cards' editor, settings and rules. */
public final class PacksBinding implements ViewBinding {
    public final ScrollView root;
    public final View llEasy;
    public final View llMedium;
    public final View llHard;
    public final View llExtreme;
    public final View llCustom;
    public final View tvCustomEdit;
    public final View ivSettings;
    public final View ivRules;

    /**
     * Stores each view as given, in parameter order; all but root share the View type, so a
     * swapped argument compiles and binds a row to the wrong field.
     */
    public PacksBinding(ScrollView root, View llEasy, View llMedium, View llHard, View llExtreme, View llCustom,
            View tvCustomEdit, View ivSettings, View ivRules) {
        this.root = root;
        this.llEasy = llEasy;
        this.llMedium = llMedium;
        this.llHard = llHard;
        this.llExtreme = llExtreme;
        this.llCustom = llCustom;
        this.tvCustomEdit = tvCustomEdit;
        this.ivSettings = ivSettings;
        this.ivRules = ivRules;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
