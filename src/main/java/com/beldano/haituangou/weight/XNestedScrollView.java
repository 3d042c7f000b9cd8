/*
 * A scroll view that takes a child's nested scroll for itself until its own offset reaches a set
 * height. onScrollChanged records the current offset in scrollY and reports a scaled offset to an
 * optional listener. onNestedPreScroll compares scrollY with scrollHeight to decide whether to
 * take the child's whole delta.
 */
package com.beldano.haituangou.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.pelvebex.base.utils.LogUtils;

public class XNestedScrollView extends NestedScrollView {
    int scrollY;
    int scrollHeight;

    public XNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The older overload is routed to the typed one as a touch scroll, so both paths run the
        // same logic.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        // scrollHeight starts at 0, so nothing is taken until setScrollHeight is called. Example:
        // scrollY 90, scrollHeight 100, dy 30 takes all 30, and scrollY is updated only afterwards
        // in onScrollChanged.
        if(scrollY < scrollHeight) {
            consumed[0] = dx;
            consumed[1] = dy;
            scrollBy(dx, dy);
        }
        LogUtils.debug("dx " + dx + " dy " + dy + " " + consumed[0] + " " + consumed[1] + " scrollY " + scrollY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrollY = t;
        LogUtils.debug("scrollView::onScrolled::" + scrollY);
        if(scrollListener != null){
            // The listener gets 0.65 times the live scroll offset, for example 65 at offset 100.
            scrollListener.onScrollOffset(getScrollY()* 0.65f);
        }
    }

    private AnimationScrollListener scrollListener;
    public void setOnAnimationScrollListener(AnimationScrollListener listener){
        scrollListener = listener;
    }
    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

    public interface AnimationScrollListener{
        void onScrollOffset(float offset);
    }

}
