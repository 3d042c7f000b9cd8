/*
 * Reports the device model, the OS version, and a stable name-based UUID derived from ANDROID_ID.
 */
package com.pelvebex.base.utils;

import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备信息：型号、系统版本和设备唯一标识
 */
public class DeviceUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 由 ANDROID_ID 生成的 UUID，同一设备上保持不变
     */
    public static String getDeviceUuid() {
        String androidId = Settings.Secure.getString(ContextUtils.getApp().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // This fallback is shared by every device of the same model and OS version.
            androidId = Build.MODEL + Build.VERSION.RELEASE;
        }
        // nameUUIDFromBytes is MD5-based (version 3), so the same input always gives the same
        // UUID.
        return UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
