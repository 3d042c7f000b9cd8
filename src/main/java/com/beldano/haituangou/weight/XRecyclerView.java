/*
 * A RecyclerView that logs its nested scroll dispatches and decides, on each move, whether its
 * parent may intercept the touch. The decision uses the dominant direction of the whole gesture
 * and whether the list can still scroll that way.
 */
package com.beldano.haituangou.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvebex.base.utils.LogUtils;

public class XRecyclerView extends RecyclerView {
    public XRecyclerView(@NonNull Context context) {
        super(context);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        LogUtils.debug("XRecyclerView>>dispatchNestedPreScroll::" + dy);
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        LogUtils.debug("XRecyclerView>>dispatchNestedScroll::" + dyConsumed + "   " + dyUnconsumed);
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * These hold the raw screen position of the last down event; each move is measured against it.
     */
    private float downRawX = 0;
    private float downRawY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = e.getRawX();
                downRawY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The deltas are taken from the down point, not from the previous move, so the
                // direction is that of the whole drag.
                float deltaY = e.getRawY() - downRawY;
                float deltaX = e.getRawX() - downRawX;
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    // If the finger moves down while the list is already at its top, or up while
                    // it is at its bottom, the parent may take over. Example: a drag from y 500 to
                    // 540 at the top lets the parent intercept.
                    if (deltaY > 0 && !canScrollVertically(-1)) {
                        //表示手指从上往下滑
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (deltaY < 0 && !canScrollVertically(1)) {
                        //表示手指从下往上滑
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Equal or mostly horizontal movement always leaves interception to the
                    // parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event still goes on to the normal dispatch, whatever was decided above.
        return super.dispatchTouchEvent(e);

    }
}
