package com.beldano.haituangou.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * Behavior that installs its own OverScroller in place of the inherited one. This lets a running
 * fling on the app bar be stopped when a nested child starts scrolling.
 */
public class XAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;

    public XAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScroller(context);
    }

    /**
     * 在构造方法中通过反射为 AppBarLayout.Behavior 指定自定义的 OverScroller，
     * 以便在嵌套滑动开始时能够中止其惯性动画。
     */
    private void setupScroller(Context context) {
        // Both constructors can reach here, so only the first scroller created is kept.
        if (this.scroller != null) {
            return;
        }
        this.scroller = new OverScroller(context);
        // The field is looked up on the nearest superclass that declares it. Any failure is
        // swallowed, and the new scroller then never drives a fling.
        try {
            // mScroller 没有公开的API，这里通过反射的方式来为 AppBarLayout.Behavior 指定 OverScroller。
            Field field = null;
            for (Class<?> c = XAppBarLayoutBehavior.class.getSuperclass(); field == null && c != null; c = c.getSuperclass()) {
                // Older material versions name the field mScroller, newer ones scroller.
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("mScroller") || f.getName().equals("scroller")) {
                        field = f;
                    }
                }
            }
            field.setAccessible(true);
            field.set(XAppBarLayoutBehavior.this, this.scroller);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * This constructor leaves scroller null, so onNestedPreScroll aborts nothing.
     */
    public XAppBarLayoutBehavior() {
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Stop an app bar fling still in progress before handing the child's drag to the default
        // handling.
        if (this.scroller != null && this.scroller.computeScrollOffset()) {
            this.scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
