/*
 * Shares one map of running animators per view; weak keys let views be collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** Running animators by view. */
    public static final WeakHashMap viewAnimators = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
