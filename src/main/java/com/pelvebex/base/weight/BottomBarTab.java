/*
 * One tab of BottomBar: a vertical, centred stack of a 24dp icon and a 10sp label, built in code.
 * setSelected swaps the icon between the two drawable resources and the label between grey and the
 * accent colour. BottomBar calls setSelected through setCurrent and reads the index it assigned
 * through getTabPosition.
 */
package com.pelvebex.base.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * 底部导航的一个标签：图标在上、文字在下，选中时换用选中图标和文字颜色
 */
public class BottomBarTab extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#FF715D");

    private final ImageView iconView;
    private final TextView titleView;
    private final int icon;
    private final int selectedIcon;
    /**
     * Stays -1 until BottomBar.addItem sets the tab's index.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int icon, @DrawableRes int selectedIcon, String title) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Converts 24dp to pixels with the screen density; at density 3.0 this gives 72px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        iconView = new ImageView(context);
        iconView.setImageResource(icon);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        titleView.setTextColor(COLOR_NORMAL);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the view's own selected state in step with the icon and colour set
        // below.
        super.setSelected(selected);
        iconView.setImageResource(selected ? selectedIcon : icon);
        titleView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    void setTabPosition(int position) {
        tabPosition = position;
    }

    int getTabPosition() {
        return tabPosition;
    }
}
