/*
 * Wraps each network response body in a ProgressResponseBody, so progress is reported as the body
 * is read. Reading happens on whatever thread consumes the body. Each update is packed into a
 * Message with "progress" and "total" longs and posted to a main-looper Handler. That Handler
 * unpacks the values and calls this object's own onProgress on the UI thread. Once the supplied
 * activity is finishing or destroyed, updates are no longer posted and any queued messages are
 * dropped.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvebex.base.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor, ProgressListener {

    private Activity activity;

    public ProgressInterceptor(Activity activity) {
        this.activity = activity;
    }

    /**
     * Bound to the main looper so onProgress runs on the UI thread; its bundle keys must match
     * those written by the body listener in intercept.
     */
    private Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            long progress = data.getLong("progress");
            long itotal = data.getLong("total");
            onProgress(progress, itotal);
        }
    };


    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes out unchanged; only the response body is replaced, and the status and
        // headers are copied by newBuilder.
        Response originalResponse = chain.proceed(chain.request());

        Response finalResponse = originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onProgress(long progress, long total) {
                        LogUtils.debug("progress::" + progress + "  total::" + total);
                        Message message = Message.obtain();
                        Bundle bundle = new Bundle();
                        bundle.putLong("progress", progress);
                        bundle.putLong("total", total);
                        message.setData(bundle);
                        // Checked on every chunk, so a download that outlives its activity stops
                        // posting and clears pending updates instead of delivering them to a dead
                        // screen.
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            progressHandler.sendMessage(message);
                        } else {
                            progressHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }))
                .build();
        return finalResponse;
    }

    /**
     * Target of the main-thread Handler; this implementation takes no action on the values.
     */
    @Override
    public void onProgress(long progress, long total) {

    }
}
