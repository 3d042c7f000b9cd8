/*
 * Creates two kinds of dialogs. The first is an unshown spinner ProgressDialog with a dim backdrop
 * and a caller-supplied key listener. The second is an AlertDialog showing an inflated layout,
 * optionally resized to three quarters of the screen width on a transparent background.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.pelvebex.base.utils.ScreenUtils;

import java.lang.ref.WeakReference;

public class DialogUtils {

    public static ProgressDialog createProgressDialog(Activity activity, DialogInterface.OnKeyListener keyListener) {
        WeakReference<Activity> mContext = new WeakReference<Activity>(activity);
        ProgressDialog mDialog = new ProgressDialog(mContext.get());
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setDimAmount(0.3f);
        }
        // Requested before the dialog is shown, as Android requires for window features; callers
        // show it themselves.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setOnKeyListener(keyListener);
        return mDialog;
    }

    public static AlertDialog showLayoutDialog(Activity activity, int layoutId) {
        return showLayoutDialogSized(activity, layoutId, true);
    }

    public static AlertDialog showLayoutDialogSized(Activity activity, int layoutId,
                                                    boolean fitSize) {

        // Inflated with no parent, so the layout's root layout_* attributes are not applied.
        View layout = activity.getLayoutInflater().inflate(layoutId, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(layout);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Width is changed after show(). For example, a 1080 px screen gives (int)(1080 * 0.75) =
        // 810 px.
        Window window = dialog.getWindow();
        if (window != null && fitSize) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.75);
            window.setAttributes(layoutParams);
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.getDecorView().setBackgroundColor(0);
        }
        return dialog;
    }

}
