/*
 * BaseObserver variant that shows a modal spinner ProgressDialog from onSubscribe until
 * handleError or onFinish dismisses it. The back key cancels the request through the Disposable
 * and finishes the host Activity. The no-arg constructor leaves the context null, so the dialog
 * never appears and dismissal does nothing.
 */
package com.pelvebex.base.network.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.StringRes;

import com.pelvebex.base.model.ErrorInfo;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class LoadingObserver<T> extends BaseObserver<T> {

    private ProgressDialog pd;
    private String loadingText = "加载中…";

    public LoadingObserver() {
    }

    public LoadingObserver(Context context) {
        // A null text makes showDialog fall back to its own default message.
        setup(context, null);
    }

    public LoadingObserver(Context context, String loadingText) {
        setup(context, loadingText);
    }

    public LoadingObserver(Context context, @StringRes int id) {
        setup(context, context.getString(id));
    }

    /**
     * Sets the inherited context field directly, because BaseObserver's setContext is private.
     */
    private void setup(Context context, String loadingText) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        this.context = weakReference.get();
        this.loadingText = loadingText;
    }


    @Override
    public void onSubscribe(Disposable d) {
        showDialog(d);
    }

    /**
     * 显示加载框，按返回键时取消请求并关闭页面
     */
    public void showDialog(final Disposable d) {
        if (context == null) {
            return;
        }
        pd = new ProgressDialog(context);

        if (pd.getWindow() != null) {
            pd.getWindow().setDimAmount(0.3f);
        }
        // requestWindowFeature has to be called before show(), so all window setup comes ahead of
        // it.
        pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(TextUtils.isEmpty(loadingText) ? "加载中……" : loadingText);
        // On back, the listener disposes the subscription if it is still active, finishes an
        // Activity host and consumes the key, so the dialog's own cancel handling does not run.
        pd.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (!d.isDisposed()) {
                        d.dispose();
                    }
                    if (context != null) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }

                    return true;
                }
                return false;
            }
        });
        pd.show();
    }

    private void dismissDialog() {
        if (pd == null) {
            return;
        }
        // Dismissing a dialog whose Activity is already destroyed is skipped.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        pd.dismiss();
    }

    /**
     * Does not call super, so BaseObserver's token handling does not run for loading observers.
     */
    @Override
    public void handleError(ErrorInfo errorInfo) {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        dismissDialog();
    }
}
