/*
 * Spaces and lines for a grid: getItemOffsets works out each cell's gap on every side from its
 * column and row, taken from the layout manager, and onDraw paints the drawable into whatever gap
 * each child ends up with. The drawn lines therefore follow the offsets exactly; onDraw computes
 * nothing of its own. drawEdge is read only in getItemOffsets, so a change shows once RecyclerView
 * works out the item offsets again.
 */
package com.beldano.haituangou.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid lines drawn from a drawable between cells: its intrinsic height is the gap between rows and
 * its intrinsic width the gap between columns. The gaps are shared out so all columns keep the
 * same width. With setDrawEdge(true) the outer border of the grid gets a line as well.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private boolean drawEdge;
    /**
     * Scratch rectangle reused for every child in onDraw, so drawing allocates nothing.
     */
    private final Rect bounds = new Rect();

    public DividerGridItemDecoration(Context context, @DrawableRes int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    public void setDrawEdge(boolean drawEdge) {
        this.drawEdge = drawEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the zero offsets
        // RecyclerView hands in.
        if (position < 0) {
            return;
        }
        // Defaults for any other layout manager: one column, and only position 0 counts as the
        // first row.
        int spanCount = 1;
        int column = 0;
        boolean firstRow = position == 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            spanCount = grid.getSpanCount();
            // The span index is the column the item starts in, so an item two spans wide in column
            // 1 gets column 1.
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            // The span group index is the row number, so rows with wide items are still counted
            // right.
            firstRow = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // The first spanCount positions are taken as the top row.
            firstRow = position < spanCount;
        }
        // A drawable with no intrinsic size reports -1; this clamps it to 0, so there is no gap.
        int h = Math.max(divider.getIntrinsicHeight(), 0);
        int w = Math.max(divider.getIntrinsicWidth(), 0);
        // For example 3 columns and a 6px line without edges: 0|4, 2|2, 4|0, so each cell loses 4px.
        if (drawEdge) {
            // With edges, 3 columns and a 6px line: 6|2, 4|4, 2|6, so every gap and both borders
            // are 6px and each cell loses 8px.
            outRect.left = w - column * w / spanCount;
            outRect.right = (column + 1) * w / spanCount;
            // Only the first row needs a top line, because each row's bottom line already sits
            // above the next row.
            outRect.top = firstRow ? h : 0;
        } else {
            outRect.left = column * w / spanCount;
            outRect.right = w - (column + 1) * w / spanCount;
            outRect.top = firstRow ? 0 : h;
        }
        outRect.bottom = drawEdge ? h : 0;
    }

    /**
     * Fills every cell's gap area (its decorated bounds outside the cell) with the drawable.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int dx = Math.round(child.getTranslationX());
            int dy = Math.round(child.getTranslationY());
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Inner box: the child plus its margins, moved along with any running animation.
            int left = child.getLeft() - lp.leftMargin + dx;
            int top = child.getTop() - lp.topMargin + dy;
            int right = child.getRight() + lp.rightMargin + dx;
            int bottom = child.getBottom() + lp.bottomMargin + dy;
            int outerTop = bounds.top + dy;
            int outerBottom = bounds.bottom + dy;
            // The left and right strips span the full height, so they fill the corners, and the
            // top and bottom strips stay between them, so no corner is painted twice.
            drawArea(c, bounds.left + dx, outerTop, left, outerBottom);
            drawArea(c, right, outerTop, bounds.right + dx, outerBottom);
            drawArea(c, left, outerTop, right, top);
            drawArea(c, left, bottom, right, outerBottom);
        }
    }

    private void drawArea(Canvas c, int left, int top, int right, int bottom) {
        // Skips a strip that has no width or height, such as a side with a zero offset.
        if (right > left && bottom > top) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
