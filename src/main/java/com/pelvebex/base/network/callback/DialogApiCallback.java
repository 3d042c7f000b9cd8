/*
 * Extends ApiCallback with a modal spinner dialog. The dialog appears when onPreStart receives the
 * request's Disposable and is dismissed on failure or finish. Pressing Back while it shows
 * disposes the request and, when the context is an Activity, finishes that activity. onFailure is
 * overridden without calling super, so ApiCallback's token-expiry handling does not run here.
 */
package com.pelvebex.base.network.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.pelvebex.base.network.model.ErrorModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * http 请求回调封装
 * 实现加载框
 */
public abstract class DialogApiCallback<T> extends ApiCallback<T>{

    private ProgressDialog mProgressDialog;

    /**
     * This default text survives only the no-arg constructor; the other constructors overwrite it,
     * with null when no text is given.
     */
    private String mLoadText = "加载中…";

    public DialogApiCallback(){
        // 不建议使用
    }

    public DialogApiCallback(Context context) {
        init(context, null);
    }

    public DialogApiCallback(Context context, String loadText) {
        init(context, loadText);
    }

    public DialogApiCallback(Context context, int resId) {
        // context must be non-null here, because getString is called on it before init.
        init(context, context.getString(resId));
    }

    private void init(Context context, String loadText) {
        mContext = new WeakReference<>(context).get();
        mLoadText = loadText;
    }

    @Override
    public void onPreStart() {}

    /**
     * Only this overload shows the dialog, because the Back handler needs the Disposable to cancel
     * the request.
     */
    @Override
    public void onPreStart(Disposable disposable) {
        initProgressDialog(disposable);
    }

    @Override
    public void onFailure(ErrorModel error) {
        dismissDialog();
    }

    @Override
    public void onFinish() {
        dismissDialog();
    }

    /**
     * 初始化加载Dialog
     */
    public void initProgressDialog(final Disposable disposable) {
        Context context = mContext;
        // With no context, as after the no-arg constructor, no dialog is created and the later
        // dismiss calls return early.
        if (context == null) return;

        mProgressDialog = new ProgressDialog(context);
        if (mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().setDimAmount(0.3f);
        }
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Null or empty text, such as the null set by the context-only constructor, falls back to
        // a fixed loading string.
        mProgressDialog.setMessage(TextUtils.isEmpty(mLoadText) ? "加载中……" : mLoadText);
        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // onKey fires for both the down and the up event of one press, so the isDisposed
                // check stops the second pass from disposing again.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    if (mContext != null && mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        activity.finish();
                    }
                    // Returning true consumes the key, so the dialog does not cancel itself on
                    // Back.
                    return true;
                }
                return false;
            }
        });
        mProgressDialog.show();
    }

    private void dismissDialog(){
        if(mProgressDialog == null){
            return;
        }
        // Skips the dismiss when the owning activity is already destroyed, so its window is not
        // touched.
        if(mContext instanceof Activity){
            if (((Activity) mContext).isDestroyed()) {
                return;
            }
        }
        mProgressDialog.dismiss();
    }

    private void cancelDialog(){
        if(mProgressDialog == null){
            return;
        }
        if(mContext instanceof Activity){
            if (((Activity) mContext).isDestroyed()) {
                return;
            }
        }
        mProgressDialog.cancel();
    }
}
