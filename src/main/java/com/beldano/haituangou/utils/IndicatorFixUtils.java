/*
 * Replays clicks on a CommonNavigator's tab titles so that the first title ends up as the last one
 * clicked. Any exception is printed and ignored.
 */
package com.beldano.haituangou.utils;

import android.content.Context;
import android.os.Build;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class IndicatorFixUtils {

    public static void fixIndicatorClick(Context context, CommonNavigator mCommonNavigator) {
        try {
            // 仅在 Android 7.0/7.1 上依次点击第二个和第一个标题
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build
                    .VERSION_CODES.N_MR1) {
                int count = mCommonNavigator.getAdapter().getCount();
                // The loop only waits for index 1. With count 3, i = 0 is skipped, and i = 1
                // triggers the clicks and breaks. With fewer than two titles, nothing is clicked.
                for (int i = 0; i < count; i++) {
                    IPagerTitleView iPagerTitleView = mCommonNavigator.getAdapter().getTitleView
                            (context, i);
                    if (i == 1 && iPagerTitleView instanceof CommonPagerTitleView) {
                        // The cast of title 0 is unchecked, so a title there that is not a
                        // CommonPagerTitleView throws into the catch.
                        CommonPagerTitleView titleView = (CommonPagerTitleView) mCommonNavigator.getAdapter
                                ().getTitleView(context, 0);
                        CommonPagerTitleView titleView2 = (CommonPagerTitleView) mCommonNavigator.getAdapter
                                ().getTitleView(context, 1);
                        titleView2.performClick();
                        titleView.performClick();
                        break;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
