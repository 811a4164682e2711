/* Stand-in for a Mobile Ads banner view; it never shows an ad here. */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerController extends FrameLayout {
    public BannerController(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
