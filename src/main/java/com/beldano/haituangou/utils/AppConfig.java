/*
 * Stores one AppConfigModel in the app-wide ACache under the key "AppConfig" and reads it back.
 * The save and load methods must keep using the same key.
 */
package com.beldano.haituangou.utils;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.pelvebex.base.utils.ACache;

public class AppConfig {
    private final static String TAG = "AppConfig";

    public static void saveAppConfig(AppConfigModel appConfig) {
        if (appConfig == null)
            return;
        ACache aCache = ACache.get(AppContext.getApp());
        aCache.put("AppConfig", appConfig);
    }

    public static AppConfigModel getAppConfig() {
        AppConfigModel value = null;
        ACache aCache = ACache.get(AppContext.getApp());

        // A null result means the cache gave nothing for the key; a null model is never written,
        // because saveAppConfig returns early on it.
        value = (AppConfigModel) aCache.getAsObject("AppConfig");
        return value;
    }
}
