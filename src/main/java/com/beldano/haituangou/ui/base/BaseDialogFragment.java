/*
 * Base class for centered or edge-anchored dialogs. Subclasses supply the layout and the view
 * binding, and they may override hooks for cancelability, gravity, dim amount, width and height.
 * onCreate picks a window style from the gravity hook. onCreateView inflates the layout and stores
 * the dialog before initView runs, and onActivityCreated pushes the hook values onto the dialog
 * and its window. The stored dialog is dismissed and dropped in onDestroy, and show does nothing
 * while the fragment is already added.
 */
package com.beldano.haituangou.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.beldano.haituangou.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView; dismissDialog sets it back to null.
     */
    public Dialog dialog;
    public Activity activity;

    /**
     * Dismisses only while the dialog is showing and then drops the reference, so a second call
     * does nothing; a dialog that is not showing keeps its reference.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Reads the default display's metrics and returns the display width in pixels.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 弹出Dialog，忽略show抛出的异常
     */
    public void showSafely(FragmentManager fm) {
        // Always uses the tag base_tag. Exceptions from show are printed and swallowed, such as
        // the IllegalStateException that FragmentManager throws after the host has saved its
        // state.
        try {
            this.show(fm, "base_tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Makes the view's parent transparent so the layout's own background is what shows.
        if (getView() != null) {
            ((ViewGroup) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
        if (dialog != null) {
            dialog.setCancelable(isDialogCancelable());
            dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable());

            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(getDimAmount());
                // With both the parent and the window backgrounds transparent, only the dim layer
                // from getDimAmount sits behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

                WindowManager.LayoutParams lp = window.getAttributes();
                // Only positive sizes are used; any other value, including the default
                // MATCH_PARENT (-1), becomes WRAP_CONTENT. For example, a getDialogWidth returning
                // 900 gives a 900 px window, while the default gives a window sized to its
                // content; height follows the same rule.
                if (getDialogWidth() > 0) {
                    lp.width = getDialogWidth();
                }else {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                if (getDialogHeight() > 0) {
                    lp.height = getDialogHeight();
                }else {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // With the default CENTER the window is centered; the edge gravities match the
                // styles chosen in onCreate.
                lp.gravity = getGravity();
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses a style per edge. CENTER, the default, matches no case and keeps the default
        // style. START and END are compared as the relative constants, so LEFT or RIGHT also fall
        // through.
        switch (getGravity()) {
            case Gravity.TOP:
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_dialog_fragment_top);
                break;
            case Gravity.BOTTOM:
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_dialog_fragment_bottom);
                break;
            case Gravity.START:
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_dialog_fragment_start);
                break;
            case Gravity.END:
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.base_dialog_fragment_end);
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Stored before initView so subclasses can use the dialog field while binding their views.
        dialog = getDialog();
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the superclass tears the fragment down.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Skips a second add of a fragment that is already added, which FragmentManager would
        // reject.
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    public abstract void initView(View view);

    public abstract int getLayoutId();

    public boolean isDialogCancelable() {
        return true;
    }

    public boolean isTouchOutsideCancelable() {
        return true;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    /**
     * Only positive values become the width; see onActivityCreated.
     */
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
