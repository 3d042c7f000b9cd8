package com.beldano.haituangou.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed pixel spacing around every item. The top space is given only to the first row, the first
 * spanCount items, so rows are separated by the bottom space alone; a spanCount of 0 gives no item
 * a top space.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int spanCount;

    public SpaceItemDecoration(@Px int left, @Px int top, @Px int right, @Px int bottom, int spanCount) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(left, position >= 0 && position < spanCount ? top : 0, right, bottom);
    }
}
