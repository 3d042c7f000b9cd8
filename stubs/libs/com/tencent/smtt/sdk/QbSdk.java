// Stand-in for Tencent TBS X5 (com.tencent.smtt.sdk), not served here: only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * X5 set-up. There is no X5 core here (pages show in Android's own WebView), so
 * initX5Environment answers, on the main thread, onCoreInitFinished and then
 * onViewInitFinished(false).
 */
public class QbSdk {
    /**
     * The X5 core's loader settings; with no core here there is nothing to apply them to.
     */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
