/*
 * Moves a view sideways on every animation frame by copying the animator's current value into its
 * horizontal translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves a sliding view along with its animation. */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final byte kind;

    public SlideUpdateListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view != null) {
            // The animator must yield Float values; any other type fails this cast.
            view.setTranslationX((Float) animation.getAnimatedValue());
        }
    }
}
