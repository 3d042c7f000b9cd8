/*
 * Base for item decorations that space RecyclerView items. It builds a MarginOffsetCalculator from
 * the span count and spacing, and subclasses pass it each item's position, span and orientation.
 * It can also put a click listener on item views and fill the background with a color resource
 * before the items draw.
 */
package com.beldano.haituangou.weight.recyclerviewmargin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

abstract class BaseMarginDecoration extends RecyclerView.ItemDecoration {
    private final MarginOffsetCalculator offsetCalculator;
    private final int spanCount;

    private OnItemClickListener clickListener;
    private int backgroundColorRes;

    BaseMarginDecoration(int spanCount, @Px int spacing) {
        this.spanCount = spanCount;
        this.offsetCalculator = new MarginOffsetCalculator(spanCount, spacing);
    }

    /**
     * The listener captures the view, position, span index and state from bind time and checks
     * clickListener again when clicked.
     */
    @NonNull
    private View.OnClickListener createClickListener(Context context,
                                                     View view,
                                                     int position,
                                                     int spanIndex,
                                                     RecyclerView.State state) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClick(context, view, position, spanIndex, state);
            }
        };
    }

    void applyOffsets(Rect outRect,
                      int position,
                      int spanIndex,
                      int itemCount,
                      int orientation,
                      boolean isRtl,
                      boolean applyBottomRightSpacing) {
        offsetCalculator.applyOffsets(outRect,
                position,
                spanIndex,
                itemCount,
                orientation,
                isRtl,
                applyBottomRightSpacing);
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Turning off clipping to padding lets items scroll through the padding area. Placing
     * scrollbars outside the content keeps them in the padding.
     */
    void applyPadding(RecyclerView parent,
                      @Px int top,
                      @Px int bottom,
                      @Px int left,
                      @Px int right) {
        parent.setClipToPadding(false);
        parent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        parent.setPadding(left,
                top,
                right,
                bottom);
    }

    void bindClickListener(Context context,
                           View view,
                           int position,
                           int spanIndex,
                           RecyclerView.State state) {
        // A listener is set on the view only when clickListener is non-null; otherwise any
        // existing one is left in place.
        if (clickListener != null)
            view.setOnClickListener(createClickListener(context,
                    view,
                    position,
                    spanIndex,
                    state));
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // A value of 0 means no fill. Otherwise the whole canvas is painted in that color before
        // the children draw.
        if (backgroundColorRes != 0) {
            canvas.drawColor(parent.getContext().getResources().getColor(backgroundColorRes));
        }
    }
}
