// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with a platform. No WeChat is at hand here, so the platform user that WeChat's
 * authorisation would hand back is named by the system property "umeng.auth.user", in the form
 * "openid=..,unionid=..,name=..,iconurl=..,gender=..". getPlatformInfo answers onStart, then (on
 * the main thread) onComplete(platform, 0, map) with those keys and "uid" = the unionid. When the
 * property is unset it answers onError(platform, 0, "未安装微信"), as a phone without WeChat does.
 */
public class UMShareAPI {
    public static final String AUTH_USER_PROPERTY = "umeng.auth.user";
    // The common SDK's UMConfigure.init reads this declared field to tell share 7.1.0 or later.
    private static boolean isZyb;
    private static UMShareAPI sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final UMWXHandler mWXHandler = new UMWXHandler();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String user = System.getProperty(AUTH_USER_PROPERTY);
        mMainHandler.post(() -> {
            if (TextUtils.isEmpty(user)) {
                listener.onError(platform, 0, new Throwable("未安装微信"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            for (String pair : user.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    data.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
            if (data.containsKey("unionid")) {
                data.put("uid", data.get("unionid"));
            }
            listener.onComplete(platform, 0, data);
        });
    }

    /**
     * Drops the platform's authorisation; there is none kept here, so it answers onStart and then
     * onComplete(platform, 1, empty map).
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        mMainHandler.post(() -> listener.onComplete(platform, 1, new HashMap<>()));
    }

    /**
     * A platform's answer to an activity; the stand-in's shares and sign-ins answer by themselves,
     * so nothing waits for one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return mWXHandler;
    }

    /**
     * Drops callbacks not yet answered.
     */
    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
