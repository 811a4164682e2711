package unnamed;

import android.view.View;

/** A screen's inflated layout; the root is set as the content view. */
public interface ViewBinding {
    View getRoot();
}
