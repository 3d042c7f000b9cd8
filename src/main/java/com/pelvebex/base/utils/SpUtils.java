/*
 * Typed reads and writes on the "<package>_preferences" file, plus a random per-install id kept in
 * it. putPreference picks the editor method from the runtime type of the value. getPreference
 * picks the getter from the type of the default, so a key must be read with a default of the type
 * it was written with.
 */
package com.pelvebex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * SharedPreferences 读写，值的类型由传入的值或默认值决定（String、Boolean、Integer、Long、Float）
 */
public class SpUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * 值为 null 时删除该 key
     */
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 comes back as the
            // String "1.5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object getPreference(Context context, String key, Object defValue) {
        SharedPreferences sp = prefs(context);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A null default, or a type not listed above, reads as a String; if the stored value has
        // another type, SharedPreferences throws ClassCastException.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * 本机的随机标识，首次调用时生成并保存
     */
    public static String generateCodeId(Context context) {
        // An absent id comes back as the default, which triggers generation; the new id is a UUID
        // with its dashes removed, 32 hex characters.
        String codeId = (String) getPreference(context, "code_id", "");
        if (codeId.isEmpty()) {
            codeId = UUID.randomUUID().toString().replace("-", "");
            putPreference(context, "code_id", codeId);
        }
        return codeId;
    }
}
