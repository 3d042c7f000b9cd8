/*
 * A lazily created, process-wide wrapper around the "<package>_preferences" file, the same file
 * SpUtils opens, so values written through either are seen by the other. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.pelvebex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认 SharedPreferences 文件（与 SpUtils 相同）的读写
 */
public class SharedUtils {

    private static SharedUtils instance;

    private final SharedPreferences prefs;

    private SharedUtils(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance, which is bound to
     * ContextUtils.getApp() as it is at that first call.
     */
    public static synchronized SharedUtils getDefault() {
        if (instance == null) {
            instance = new SharedUtils(ContextUtils.getApp());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
