/*
 * logEvent accepts a context, key and value, but its body is empty.
 */
package com.beldano.haituangou.utils;

import android.content.Context;

public class AnalyticsUtils {

    public static void logEvent(Context context, String key, String value) {
    }

}
