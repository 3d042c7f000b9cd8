/*
 * Splits the spacing across the cross axis of each row so that gaps between spans are equal. It
 * also adds a full gap on the leading side of every item past the first spanCount positions.
 */
package com.beldano.haituangou.weight.recyclerviewmargin;

import android.graphics.Rect;

import androidx.annotation.IntRange;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

class MarginOffsetCalculator {
    private final int spanCount;
    private final int spacing;

    MarginOffsetCalculator(int spanCount, @Px int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    void applyOffsets(Rect outRect,
                      int position,
                      int spanIndex,
                      int itemCount,
                      @IntRange(from = 0, to = 1) int orientation,
                      boolean isRtl,
                      boolean applyBottomRightSpacing) {
        if (orientation == RecyclerView.VERTICAL) {
            // Example: spacing 12 with 3 spans gives left/right insets of 0/8, 4/4 and 8/0, so
            // every gap between neighbors is 12 and the outer edges get none.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
            if (isRtl) {
                // With the flag set, the gap between rows goes on the bottom instead of the top.
                // An orientation other than these two sets nothing.
                if (position >= spanCount) {
                    outRect.bottom = spacing;
                }
            } else {
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.top = spanIndex * spacing / spanCount;
            outRect.bottom = spacing - (spanIndex + 1) * spacing / spanCount;
            if (isRtl) {
                if (position >= spanCount) {
                    outRect.right = spacing;
                }
            } else {
                if (position >= spanCount) {
                    outRect.left = spacing;
                }
            }
        }
    }
}
