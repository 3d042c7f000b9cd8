// Stand-in for XPopup (com.lxj.xpopup), not served here: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup: its layout (getImplLayoutId) is inflated into this view on the first show, then
 * onCreate runs. A dialog window hosts it.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's layout; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Where the window sits, e.g. Gravity.CENTER. */
    protected abstract int getPopupGravity();

    /** The window width in pixels, or a ViewGroup.LayoutParams constant. */
    protected abstract int getPopupWidth();

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getPopupGravity());
                window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnShowListener(d -> {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onShow(this);
                }
            });
            dialog.setOnDismissListener(d -> {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss(this);
                }
            });
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
