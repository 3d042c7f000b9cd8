package com.beldano.haituangou.utils;

import android.app.Activity;
import android.content.Intent;

import com.pelvebex.base.utils.ToastUtils;

/**
 * Share helpers that hand over to the WeChat app itself.
 */
public class ShareUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Opens WeChat at its launcher screen, for the user to post to Moments there. Without WeChat
     * installed only a toast is shown.
     */
    public static void openWeChat(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
