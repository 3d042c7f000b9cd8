/*
 * Caches the AppConfigModel in the application's ACache under "AppConfig". getAppConfig casts the
 * stored object back, and saveAppConfig ignores null, so a stored config is never overwritten with
 * null.
 */
package com.beldano.haituangou.utils;

import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.utils.ACache;

public class AppConfigStore {

    public static AppConfigModel getAppConfig() {
        return (AppConfigModel) ACache.get(BaseApp.getInstance()).getAsObject("AppConfig");
    }

    public static void saveAppConfig(AppConfigModel data) {
        if (data == null) {
            return;
        }
        ACache.get(BaseApp.getInstance()).put("AppConfig", data);
    }

}
