/*
 * Opens the system dialer with the number filled in, without placing the call; the new-task flag
 * is needed because the activity is started from the application context.
 */
package com.pelvebex.base.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话相关
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextUtils.getApp().startActivity(intent);
    }
}
