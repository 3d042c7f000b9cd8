// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served here: only the members this app calls.
package com.gyf.barlibrary;

import java.lang.reflect.Method;

/**
 * Which vendor system the phone runs, read from the system properties.
 */
public class OSUtils {

    /**
     * Huawei EMUI 3.1, whose navigation bar can be hidden by the user.
     */
    public static boolean isEMUI3_1() {
        String version = systemProperty("ro.build.version.emui");
        return "EmotionUI 3".equals(version) || version.contains("EmotionUI_3.1");
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
