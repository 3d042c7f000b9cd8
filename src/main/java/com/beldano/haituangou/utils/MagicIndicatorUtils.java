/*
 * Builds preconfigured tab titles and indicators for MagicIndicator's CommonNavigator. The title
 * factories set 14 sp text, normal and selected colors from resources, and a click handler that
 * tolerates a null listener. The indicator factories set mode, line size, rounding, interpolators
 * and color. addTemporarySchemeOfAndroidN stands apart: on API 24 and 25 it clicks the second and
 * then the first tab of a navigator whose adapter is already set.
 */
package com.beldano.haituangou.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.beldano.haituangou.R;
import com.beldano.haituangou.indicator.XScaleTransitionPagerTitleView;
import com.beldano.haituangou.indicator.XSimplePagerTitleView;
import com.pelvebex.base.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MagicIndicatorUtils {

    /**
     * Delegates to setTitleView, so scale titles and simple titles share text size, colors and
     * click handling.
     */
    public static XScaleTransitionPagerTitleView getScaleTransitionTitleView(Context context, String name, View.OnClickListener clickListener) {

        XScaleTransitionPagerTitleView clipPagerTitleView = new XScaleTransitionPagerTitleView(context);
        setTitleView(context, name, clickListener, clipPagerTitleView);
        return clipPagerTitleView;
    }

    /**
     * Shared setup for SimplePagerTitleView subclasses. The listener is wrapped rather than set
     * directly, so a null clickListener leaves the view clickable but inert.
     */
    private static void setTitleView(Context context, CharSequence name, View.OnClickListener clickListener, SimplePagerTitleView titleView) {
        titleView.setText(name);
        // TextView.setTextSize(float) uses scaled pixels, so this is 14 sp.
        titleView.setTextSize(14);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_text_b));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_text_dark_b));
        titleView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    public static SimplePagerTitleView getSimpleTitleView(Context context, CharSequence titleStr, View.OnClickListener clickListener) {
        SimplePagerTitleView tabView = new SimplePagerTitleView(context);
        setTitleView(context, titleStr, clickListener, tabView);
        return tabView;
    }

    /**
     * Repeats setTitleView's steps inline on an XSimplePagerTitleView; keep both in step when
     * changing text size or colors.
     */
    public static XSimplePagerTitleView getXSimpleTitleView(Context context, CharSequence titleStr, View.OnClickListener clickListener) {
        XSimplePagerTitleView tabView = new XSimplePagerTitleView(context);
        tabView.setText(titleStr);
        tabView.setTextSize(14);
        tabView.setNormalColor(context.getResources().getColor(R.color.color_text_b));
        tabView.setSelectedColor(context.getResources().getColor(R.color.color_text_dark_b));
        tabView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
        return tabView;
    }

    public static LinePagerIndicator getLineIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In MODE_WRAP_CONTENT the line follows the selected title's content width, and the 4 dp x
        // offset set below insets it by that much on each side.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(UIUtil.dip2px(context, 6));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        // The two edges of the line move on different curves, so the line stretches and then
        // contracts during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.color_theme));
        indicator.setXOffset((float) UIUtil.dip2px(context, 4));
        return indicator;
    }

    public static LinePagerIndicator getLinePDDIndicator(Context context, String color) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so callers
        // must pass a parsable form such as "#RRGGBB".
        indicator.setColors(Color.parseColor(color));
        // The y offset is raw pixels (5 px), unlike the dp-converted sizes below, so its on-screen
        // distance varies with density.
        indicator.setYOffset(5);
        // MODE_EXACTLY draws a fixed-width line, here 20 dp, centered under the title regardless
        // of text width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    /**
     * Same style as the String overload, but it resolves a color resource id and uses a 24 dp line
     * instead of 20 dp.
     */
    public static LinePagerIndicator getLinePDDIndicator(Context context, @ColorRes int color) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(context, color));
        indicator.setYOffset(5);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    public static WrapPagerIndicator getWrapIndicator(Context context, @ColorRes int color) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(ContextCompat.getColor(context, color));
        // Padding uses DensityUtils.dp2px, while the other indicators use UIUtil.dip2px. Both take
        // dp values.
        indicator.setVerticalPadding(DensityUtils.dp2px(4f));
        return indicator;
    }

    /**
     * Android 7.x 上的临时处理：
     * 若第二个tab是 CommonPagerTitleView，先手动触发第二个tab的点击事件，再触发第一个tab的点击事件
     */
    public static void addTemporarySchemeOfAndroidN(Context context, CommonNavigator nvaNavigator) {
        try {
            // Runs only on API 24 and 25; on every other version the method does nothing.
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                int count = nvaNavigator.getAdapter().getCount();
                // Only i == 1 triggers anything, so a navigator with fewer than two tabs is left
                // untouched, and the first match breaks out of the loop.
                for (int i = 0; i < count; i++) {
                    IPagerTitleView iPagerTitleView = nvaNavigator.getAdapter().getTitleView(context, i); // 获得每一个tab
                    if (i == 1) { // 找到第二个tab,手动触发点击事件
                        if (iPagerTitleView instanceof CommonPagerTitleView) {
                            // If tab 0 is not a CommonPagerTitleView the cast throws, and the
                            // catch below swallows it, as it also does for a null adapter.
                            CommonPagerTitleView firstTitleView = (CommonPagerTitleView) (nvaNavigator.getAdapter().getTitleView(context, 0));
                            CommonPagerTitleView commonPagerTitleView = (CommonPagerTitleView) (nvaNavigator.getAdapter().getTitleView(context, 1));
                            // Clicking tab 1 and then tab 0 leaves tab 0 as the last clicked tab.
                            commonPagerTitleView.performClick();
                            firstTitleView.performClick();
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
