/*
 * Builds dialogs for an Activity. One is a spinner progress dialog that can't be cancelled by
 * touching outside it and hands key events to the caller's listener. The other shows a layout in
 * an AlertDialog that is already on screen when returned, and by default is sized to 75% of the
 * screen width.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.pelvebex.base.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class DialogHelper {

    /**
     * The key listener is how the caller decides what the back key does while the spinner is up,
     * since touches outside are ignored.
     */
    public static ProgressDialog createProgressDialog(Activity mActivity, DialogInterface.OnKeyListener onKeyListener) {
        ProgressDialog progressDialog = new ProgressDialog(new WeakReference<Activity>(mActivity).get());
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setDimAmount(0.3f);
        }
        // Window features must be requested before the dialog builds its content, so this has to
        // stay ahead of show().
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setOnKeyListener(onKeyListener);
        return progressDialog;
    }

    public static AlertDialog createSimpleDialog(Activity mActivity, @LayoutRes int layout) {
        return createSimpleDialog(mActivity, layout, true);
    }

    /**
     * With is75 the window is 75% of the screen width, for example 1080 px gives 810 px. Otherwise
     * the default dialog width is kept.
     */
    public static AlertDialog createSimpleDialog(Activity mActivity, @LayoutRes int layout, boolean is75) {
        View contentView = mActivity.getLayoutInflater().inflate(layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).setView(contentView).create();
        // The dialog is shown here, so callers get a visible dialog and should not call show()
        // again.
        alertDialog.show();

        Window mWindow = alertDialog.getWindow();
        if (mWindow != null) {
            if (is75) {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.width = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.75);
                mWindow.setAttributes(lp);
                // Clearing the decor background lets the inflated layout's own background and
                // corners show instead of the default dialog frame.
                mWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }
        }

        return alertDialog;
    }

}
