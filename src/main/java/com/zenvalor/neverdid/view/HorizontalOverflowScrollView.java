/*
 * A vertical scroll view that centres nothing itself but limits its first child's layout width to
 * content_max_width, and lets children draw beyond its left and right edges. Clipping is turned
 * off at construction, and dispatchDraw sets a clip that is wider than the view. onMeasure
 * rewrites the child's width before the scroll view's own measuring runs.
 */
package com.zenvalor.neverdid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zenvalor.neverdid.R;

public final class HorizontalOverflowScrollView extends ScrollView {
    public HorizontalOverflowScrollView(Context context) {
        // Mask 6 has bit 2 set, so attributes are dropped, which is the same as passing null.
        this(context, null, 6);
    }

    public HorizontalOverflowScrollView(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 == 0), so attrs is passed through to the scroll view
        // style.
        this(context, attrs, 4);
    }

    // Bit 2 of mask replaces the attribute set with null.
    public HorizontalOverflowScrollView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, android.R.attr.scrollViewStyle);
        // Without these two calls, children would be clipped to the view bounds and the padding,
        // and the wider clip in dispatchDraw would have no effect.
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    // Widens the clip by the root view's width on both sides so children may draw outside horizontally.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The save is restored in finally, so the canvas stays balanced even if a child's draw
        // throws.
        int saveCount = canvas.save();
        try {
            int rootWidth = this.getRootView().getWidth();
            // The vertical bounds stay at the scrolled visible area; only the horizontal bounds
            // grow by one root width on each side.
            canvas.clipRect(this.getScrollX() - rootWidth, this.getScrollY(), this.getScrollX() + canvas.getWidth() + rootWidth, this.getScrollY() + canvas.getHeight());
            super.dispatchDraw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getChildCount() > 0) {
            // With an UNSPECIFIED width there is no size to limit, so the child's params are left
            // as they are.
            if (View.MeasureSpec.getMode(widthMeasureSpec) == 0) {
            } else {
                ViewGroup.LayoutParams layoutParams = this.getChildAt(0).getLayoutParams();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                int availableWidth = ((((View.MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft()) - this.getPaddingRight()) - params.leftMargin) - params.rightMargin);
                if (availableWidth < 0) {
                    availableWidth = 0;
                }
                // Example: 1000 px spec, 16 px padding on each side and no margins gives 968, and
                // with a 600 px max the child's width becomes 600. This overwrites the child's
                // stored layout width on every measure pass.
                params.width = Math.min(availableWidth, this.getResources().getDimensionPixelSize(R.dimen.content_max_width));
            }
        }
        // Runs after the width is written, so the scroll view measures the child with the new
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
