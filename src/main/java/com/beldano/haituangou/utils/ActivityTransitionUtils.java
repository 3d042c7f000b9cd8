/*
 * Sets enter and exit animations by raw resource id. Each call belongs right after starting or
 * finishing an activity.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;

public class ActivityTransitionUtils {

    public static void enterActivity(Activity activity) {
        activity.overridePendingTransition(2130771980, 2130771982);
    }

    public static void exitActivity(Activity activity) {
        activity.overridePendingTransition(0, 2130771981);
    }

}
