/*
 * Keeps one of a fixed set of activity components enabled, chosen by an integer code. switchIcon
 * maps the code to a NAMES entry. useTargetIcon skips work for a finishing or destroyed activity,
 * then enables that entry and disables the rest.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class LogoHelper {
    /**
     * Simple class names appended to the package name; their order must match the indices used in
     * switchIcon.
     */
    private static final String[] NAMES = {"SplashActivity", "SplashActivity_2020", "SplashActivity_2021",
            "SplashActivity_2021_07", "SplashActivity_2021_09", "SplashActivity_2022_06", "SplashActivity_test_2022_11"};

    /**
     * 根据 logoCode 启用对应的启动入口，其余入口全部禁用；未知的 logoCode 不做处理
     */
    public static void switchIcon(Context context, int logoCode) {
        // Codes map to indices: 0→0, 2020→1, 2021→2, 202107→3, up to 202211→6. Any other code
        // falls through and changes nothing.
        switch (logoCode) {
            case 0:
                useTargetIcon(context, NAMES[0]);
                break;
            case 2020:
                useTargetIcon(context, NAMES[1]);
                break;
            case 2021:
                useTargetIcon(context, NAMES[2]);
                break;
            case 202107:
                useTargetIcon(context, NAMES[3]);
                break;
            case 202109:
                useTargetIcon(context, NAMES[4]);
                break;
            case 202206:
                useTargetIcon(context, NAMES[5]);
                break;
            case 202211: // 测试
                useTargetIcon(context, NAMES[6]);
                break;
        }
    }

    private static void useTargetIcon(Context context, String targetIconName) {
        if (isContentNull(context)) {
            return;
        }

        PackageManager pm = context.getPackageManager();
        String pkName = context.getPackageName();
        // Each call writes a state for all seven names, so the previously enabled entry is turned
        // off in the same pass.
        for (String name : NAMES) {
            int enableFlag = TextUtils.equals(targetIconName, name) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            pm.setComponentEnabledSetting(new ComponentName(context, pkName + "." + name),
                    enableFlag, PackageManager.DONT_KILL_APP);
        }
    }

    private static boolean isContentNull(Context context) {
        // Activity is checked first because an Activity is itself a ContextWrapper. Other wrappers
        // are unwrapped recursively until an Activity or a plain context is reached, and a plain
        // or null base returns false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else if (context instanceof ContextWrapper) {
            return isContentNull(((ContextWrapper) context).getBaseContext());
        }
        return false;
    }
}
