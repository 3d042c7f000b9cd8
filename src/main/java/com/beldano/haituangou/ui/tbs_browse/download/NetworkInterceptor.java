/*
 * OkHttp interceptor that wraps each response body in a ProgressResponseBody. The body's progress
 * reports are posted to the main thread through a Handler, which then calls this class's own
 * onProgress with the values.
 */
package com.beldano.haituangou.ui.tbs_browse.download;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvebex.base.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor,ProgressListener {

    /**
     * Checked on every progress report so that no messages are posted once the activity is
     * finishing or destroyed.
     */
    private Activity activity;

    public NetworkInterceptor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on unchanged; only the response body is replaced.
        Response originalResponse = chain.proceed(chain.request());
        ProgressResponseBody progressResponseBody = new ProgressResponseBody(originalResponse.body(),
                new ProgressListener() {
            @Override
            public void onProgress(long progress, long total) {
                LogUtils.debug("progress::"+progress+"  total::"+total);
                // Progress and total travel in the message's Bundle under the keys progress and
                // total, which handleMessage reads back.
                Message message=Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putLong("progress",progress);
                bundle.putLong("total",total);
                message.setData(bundle);
                // Once the activity is going away, pending messages are dropped instead of a new
                // one being posted.
                if(activity.isDestroyed() || activity.isFinishing()){
                    handler.removeCallbacksAndMessages(null);
                }else {
                    handler.sendMessage(message);
                }
            }
        });
        // Returning a rebuilt response with the wrapped body means that reading the body drives
        // the progress callbacks.
        return originalResponse.newBuilder()
                .body(progressResponseBody)
                .build();
    }

    /**
     * Bound to the main looper, so onProgress runs on the UI thread whatever thread reads the
     * body.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            long progress = bundle.getLong("progress");
            long total = bundle.getLong("total");
            NetworkInterceptor.this.onProgress(progress,total);
        }
    };

    @Override
    public void onProgress(long progress, long total) {

    }
}
