/*
 * Wraps one private SharedPreferences file, named by the path given to the constructor, with typed
 * getters and setters. Each setter takes a fresh editor and commits synchronously. remove and
 * clear instead reuse the stored editor, which is the one made in the constructor or by the most
 * recent setter.
 */
package com.pelvebex.base.size;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferencesHelper {


    Context context;

    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;

    public PreferencesHelper(Context context,String path){
        this.context = context;
        sharedPreferences = context.getSharedPreferences(path,Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * 存一个字符串
     *
     * @param key
     * @param s   字符串
     */
    public void setValue(String key, String s) {
        editor = sharedPreferences.edit();
        editor.putString(key, s);
        // commit() writes synchronously on the calling thread, and its success result is
        // discarded.
        editor.commit();
    }

    /**
     * 获取字符串
     *
     * @param key
     * @param def string类型的value
     */
    public String getValue(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    public String getValue(String key) {
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    /**
     * 存int类型变量
     *
     * @param key
     * @param value
     */
    public void setValue(String key, int value) {
        editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void setValue(String key, long value) {
        editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public int getValueInt(String key) {
        // A missing key yields 0, so a stored 0 cannot be told apart from an absent entry.
        return sharedPreferences.getInt(key, 0);
    }

    public long getValueLong(String key, long def) {
        return sharedPreferences.getLong(key, def);
    }

    public int getValueInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }


    /**
     * 存boolean类型变量
     *
     * @param key
     * @param b
     */
    public void setValue(String key, boolean b) {
        editor = sharedPreferences.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }

    /**
     * 获取boolean类型
     *
     * @param key
     * @param def boolean类型的value
     */
    public boolean getValueBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }


    /**
     * 获取sharedPreferences的item数
     */
    public int getSize() {
        // Returns the number of stored entries, with 0 for an empty file.
        if (sharedPreferences.getAll() == null) {
            return 0;
        } else {
            return sharedPreferences.getAll().size();
        }
    }


    /**
     * 移除参数
     *
     * @param key
     */
    public void remove(String key) {
        // Uses the shared editor field rather than a new one, so any other change already put on
        // that editor is committed as well.
        editor.remove(key);
        editor.commit();
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * 删除所有
     */
    public void clear() {
        // Removes every entry in this preferences file, not just the keys this class wrote.
        editor.clear();
        editor.commit();
    }


}
