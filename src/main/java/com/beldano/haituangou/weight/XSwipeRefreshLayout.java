/*
 * Keeps the refresh layout from taking horizontal drags, so children that scroll sideways receive
 * them. It records the down point, and the first move that passes the touch slop and is wider than
 * it is tall marks the gesture as horizontal. That mark holds until up, cancel or the next down.
 */
package com.beldano.haituangou.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    //是否已判定为横向滑动
    private boolean isIntercepting;

    //记住Down坐标
    private float downX;
    private float downY;

    //判断是否为滑动事件
    private final int touchSlop;

    public XSwipeRefreshLayout(@NonNull Context context) {

        // Delegates to the two-argument constructor so touchSlop is set on both paths.
        this(context, null);
    }
    public XSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isIntercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //已判定为横向滑动时，不拦截事件交给下级处理
                if (isIntercepting) {
                    return false;
                }
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Example: with a touchSlop of 8, moving 12 px across and 5 px down marks the
                // gesture horizontal, while 6 px across does not.
                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);

                // diffX > touchSlop 条件限制很重要，不然Y轴滑动时，肯定有X轴的分量，就会误拦截。
                if (diffX > touchSlop && diffX > diffY) {
                    //判断为横向滑动，不拦截事件交给下级处理
                    isIntercepting = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isIntercepting = false;
                break;
        }
        // Events that are not marked horizontal fall through to the refresh layout's own
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
