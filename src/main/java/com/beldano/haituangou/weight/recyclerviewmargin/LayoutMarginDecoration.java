/*
 * Gets each item's position, span index, orientation and reverse flag from the list's layout
 * manager. It then binds the click listener and asks the calculator for offsets, passing the
 * reverse flag as its isRtl argument and false for bottom-right spacing.
 */
package com.beldano.haituangou.weight.recyclerviewmargin;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Px;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LayoutMarginDecoration extends BaseMarginDecoration {

    public LayoutMarginDecoration(int spanCount, @Px int spacing) {
        super(spanCount, spacing);
    }

    @Override
    public void applyPadding(RecyclerView parent,
                             @Px int top,
                             @Px int bottom,
                             @Px int left,
                             @Px int right) {
        super.applyPadding(parent,
                top,
                bottom,
                left,
                right);
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int orientation;
        // This fallback of position modulo span count is kept only when the manager is of none of
        // the checked types. For example, position 7 with 3 spans gives 1.
        int spanIndex = position % getSpanCount();
        boolean isReverseLayout;

        // GridLayoutManager extends LinearLayoutManager, so it has to be checked before the linear
        // branch. A staggered grid takes its span from its own layout params.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getOrientation();
            isReverseLayout = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getReverseLayout();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
            isReverseLayout = ((GridLayoutManager) parent.getLayoutManager()).getReverseLayout();
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();
            isReverseLayout = ((LinearLayoutManager)parent.getLayoutManager()).getReverseLayout();
            position = parent.getChildAdapterPosition(view);
            // A linear list counts as a single column, so every item has span index 0.
            spanIndex = 0;
        } else {
            orientation = RecyclerView.VERTICAL;
            isReverseLayout = false;
        }

        // Bind click listener
        bindClickListener(parent.getContext(), view, position, spanIndex, state);

        // The item count comes from the state, which may differ from what the adapter currently
        // reports.
        applyOffsets(outRect,
                position,
                spanIndex,
                state.getItemCount(),
                orientation,
                isReverseLayout,
                false);
    }
}
