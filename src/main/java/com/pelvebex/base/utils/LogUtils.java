/*
 * Thin static wrappers over android.util.Log at debug, info and error levels; the plain variants
 * log under the fixed tag, and the Tag variants log under the caller's tag.
 */
package com.pelvebex.base.utils;

import android.util.Log;

/**
 * 日志输出，未给 tag 时使用 "LogUtils"
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        // String.valueOf turns a null message into the text "null", so a null never reaches Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debugTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void infoTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void errorTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
