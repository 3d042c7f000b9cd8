package com.beldano.haituangou.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvebex.base.BaseApp;

/**
 * Remembers the id of the user last bound to the customer-service SDK, across launches. Saving
 * null removes it.
 */
public class UnicornConfig {

    private static final String PREFS_NAME = "unicorn_config";
    private static final String KEY_USER_ID = "ysf_user_id";

    private static SharedPreferences getPrefs() {
        return BaseApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveUserId(String userId) {
        if (userId == null) {
            getPrefs().edit().remove(KEY_USER_ID).apply();
        } else {
            getPrefs().edit().putString(KEY_USER_ID, userId).apply();
        }
    }

    public static String getSavedUserId() {
        return getPrefs().getString(KEY_USER_ID, null);
    }
}
