/*
 * Dividers for a list: getItemOffsets reserves the drawable's thickness on the bottom (vertical)
 * or right (horizontal) of each item, and onDraw paints the drawable into that strip. It uses the
 * item's decorated bounds moved by its translation, so dividers follow items while they animate.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawn from a drawable after every item: below it in a vertical list (as thick as the
 * drawable's intrinsic height), or to its right in a horizontal one (its intrinsic width). In a
 * grid each cell gets its own divider below it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = RecyclerView.VERTICAL;

    private final Drawable divider;
    /**
     * Any value other than RecyclerView.VERTICAL is drawn as horizontal.
     */
    private final int orientation;
    /**
     * Scratch rectangle reused for every child in onDraw.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, @DrawableRes int drawableRes) {
        this(context, VERTICAL, drawableRes);
    }

    public DividerItemDecoration(Context context, int orientation, @DrawableRes int drawableRes) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // A negative intrinsic height (no size) is clamped to 0, reserving nothing.
            outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 0));
        } else {
            outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 0), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds take in the reserved offset, so the strip lies at the far edge
            // of these bounds.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = bounds.left + Math.round(child.getTranslationX());
            int top = bounds.top + Math.round(child.getTranslationY());
            int right = bounds.right + Math.round(child.getTranslationX());
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            if (orientation == VERTICAL) {
                // For example, a 2px drawable and decorated bounds from 0 to 100 put the divider
                // at 98 to 100.
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            } else {
                divider.setBounds(right - divider.getIntrinsicWidth(), top, right, bottom);
            }
            divider.draw(c);
        }
    }
}
