/*
 * Makes a sliding view visible the moment its animation starts, so a view kept hidden before the
 * slide appears as it begins to move.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows a sliding view when its slide starts. */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final byte kind;

    public SlideAnimatorListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // A null view is skipped instead of failing.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
