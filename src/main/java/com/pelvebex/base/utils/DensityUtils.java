/*
 * Converts dp to px with the system display density, rounding half up: 10dp at density 2.75 gives
 * 27.5 + 0.5, so 28px.
 */
package com.pelvebex.base.utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算，按系统屏幕密度
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
