/*
 * Reads the app's own package name, label and version from the PackageManager of the Application
 * given by ContextUtils. Failed lookups are printed and turned into fallback values.
 */
package com.pelvebex.base.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 当前应用的包名、名称和版本信息
 */
public class AppUtils {

    public static String getAppPackageName() {
        return ContextUtils.getApp().getPackageName();
    }

    /**
     * 包名对应的应用名称，找不到时返回空字符串
     */
    public static String getAppName(String packageName) {
        PackageManager pm = ContextUtils.getApp().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // versionName can itself be null in the package info, so the result may still be null.
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // -1 marks a failed lookup. versionCode is the older int field, without the major part of
        // a long version code.
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return ContextUtils.getApp().getPackageManager().getPackageInfo(getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
