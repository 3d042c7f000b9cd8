/*
 * A horizontal tab bar. addItem gives each BottomBarTab the next index, an equal share of the
 * width and a click handler. Clicks go through select, which moves the selection and notifies the
 * listener. currentPosition starts at 0, so the first tab added shows as selected. setCurrentItem
 * simulates a click and fires the same callbacks.
 */
package com.pelvebex.base.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向等分排列 BottomBarTab，点击标签时回调 OnTabSelectedListener
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The index is the count before adding, so tabs are numbered 0, 1, 2 in the order added; width
     * 0 with weight 1 splits the bar evenly.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        tab.setTabPosition(tabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab.getTabPosition());
            }
        });
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        tabs.add(tab);
        tab.setSelected(tab.getTabPosition() == currentPosition);
        return this;
    }

    /**
     * Without a listener this only moves the selection. With one, a tap on the current tab only
     * reports a reselect. Otherwise the selection moves first, then the callbacks run: tapping 2
     * while 0 is current gives onTabSelected(2, 0) and then onTabUnselected(0).
     */
    private void select(int position) {
        if (listener == null) {
            setCurrent(position);
            return;
        }
        if (position == currentPosition) {
            listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        setCurrent(position);
        listener.onTabSelected(position, prePosition);
        listener.onTabUnselected(prePosition);
    }

    private void setCurrent(int position) {
        // Guards only the old tab; position must index an added tab, or tabs.get throws
        // IndexOutOfBoundsException.
        if (currentPosition < tabs.size()) {
            tabs.get(currentPosition).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        currentPosition = position;
    }

    /**
     * 等同于点击该标签
     */
    public void setCurrentItem(int position) {
        // Throws IndexOutOfBoundsException for a position that has no tab.
        tabs.get(position).performClick();
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public BottomBarTab getItem(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
