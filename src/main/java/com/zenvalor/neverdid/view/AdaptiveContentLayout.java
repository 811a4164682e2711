/*
 * Caps the measured width of most children of a frame layout at the content_max_width dimension.
 * Children tagged full_width_background or full_width_content keep the full available width. The
 * cap works by enlarging the used width that the frame layout's measuring subtracts, so
 * positioning stays with the frame layout.
 */
package com.zenvalor.neverdid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvalor.neverdid.R;

import unnamed.TagUtils;

public final class AdaptiveContentLayout extends FrameLayout {

    public AdaptiveContentLayout(Context context) {
        this(context, null);
    }

    public AdaptiveContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Children not tagged as full width are narrowed to the content max width.
    @Override
    public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        // Width left for the child after parent padding, child margins and already used width.
        int availableWidth = ((((View.MeasureSpec.getSize(parentWidthMeasureSpec) - this.getPaddingLeft()) - this.getPaddingRight()) - params.leftMargin) - params.rightMargin) - widthUsed;
        if (!TagUtils.areEqual(child.getTag(), "full_width_background")) {
            if (!TagUtils.areEqual(child.getTag(), "full_width_content")) {
                // Mode 0 is UNSPECIFIED, which gives no size to cap against, so the child is
                // measured unchanged.
                if (View.MeasureSpec.getMode(parentWidthMeasureSpec) != 0) {
                    // Example: 1200 px available and a 600 px max gives 600 extra, so widthUsed
                    // grows by 600 and the child gets 600; with 400 px available the negative
                    // extra clamps to 0.
                    int extraWidth = availableWidth - this.getResources().getDimensionPixelSize(R.dimen.content_max_width);
                    if (extraWidth < 0) {
                        extraWidth = 0;
                    }
                    widthUsed += extraWidth;
                }
            }
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        return;
    }
}
