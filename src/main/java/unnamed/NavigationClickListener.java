package unnamed;

import android.app.Activity;
import android.view.View;

/** The back icon of the privacy (kind 0) and rules (kind 1) screens: it closes the screen. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public final byte kind;

    public NavigationClickListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
