/*
 * Shows toasts from any thread: a call on the main thread shows at once, and any other call posts
 * the same work to a Handler on the main looper. The overloads without a Context use ContextUtils'
 * application context.
 */
package com.pelvebex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 提示，总在主线程显示；未给 Context 时使用 Application
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so any thread can post to it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(ContextUtils.getApp(), text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(ContextUtils.getApp(), text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final CharSequence message, final int duration) {
        // A missing text shows an empty toast, as Android's own Toast does.
        final CharSequence text = message == null ? "" : message;
        // On any other thread the toast is built and shown later, when the main thread runs the
        // posted task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
