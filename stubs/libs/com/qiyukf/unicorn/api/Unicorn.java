// Stand-in for NetEase QiYu customer service (com.qiyukf.unicorn), not served here: only the members this app calls.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;

/**
 * The customer-service entry. No QiYu service is at hand here: openServiceActivity opens a plain
 * chat screen of this stand-in (ServiceChatActivity), and setUserInfo keeps the user in memory.
 */
public class Unicorn {
    private static YSFOptions sOptions;
    private static UnicornImageLoader sImageLoader;
    private static YSFUserInfo sUserInfo;

    /**
     * Keeps the options and image loader that the chat screen uses.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        sOptions = options;
        sImageLoader = imageLoader;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceChatActivity.class);
        intent.putExtra(ServiceChatActivity.EXTRA_TITLE, title);
        intent.putExtra(ServiceChatActivity.EXTRA_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets the signed-in user; null signs the user out.
     */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
        return true;
    }

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        sUserInfo = userInfo;
        callback.onSuccess(null);
    }

    static YSFOptions getOptions() {
        return sOptions;
    }

    static UnicornImageLoader getImageLoader() {
        return sImageLoader;
    }
}
