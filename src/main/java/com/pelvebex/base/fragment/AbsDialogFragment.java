/*
 * Base dialog fragment whose subclasses supply the layout, theme, dismiss flag and window setup.
 * onCreateDialog inflates the layout into rootView, wraps it in a Dialog built with getThemeResId,
 * applies isDismissible and then passes the dialog's window to configureWindow. findView searches
 * rootView, so it returns null until onCreateDialog has run. An optional DialogListener is told
 * about onActivityCreated after super has run and about onDestroy just before the listener is
 * cleared.
 */
package com.pelvebex.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public abstract class AbsDialogFragment extends DialogFragment {

    protected Context context;

    /**
     * dialog 根view
     */
    protected View rootView;

    private DialogListener listener;

    protected abstract boolean isDismissible();

    protected abstract int getThemeResId();

    protected abstract int getLayoutId();

    protected abstract void configureWindow(Window window);

    protected <T extends View> T findView(int resId) {
        if (rootView != null) {
            return rootView.findViewById(resId);
        }
        return null;
    }

    public interface DialogListener {
        void onDialogDestroyed(AbsDialogFragment dialog);

        void onDialogActivityCreated(AbsDialogFragment dialog);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.e("当前的Dialog路径=",""  + getClass().getName());
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onDialogActivityCreated(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context is first set here from the hosting activity, so it is null before onCreateDialog
        // runs.
        context = (new WeakReference<>(getActivity())).get();
        // The layout is inflated with a null parent, so no parent layout params are applied to its
        // root view.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);

        Dialog dialog = new Dialog(context, getThemeResId());
        dialog.setContentView(rootView);
        // isDismissible controls both back-key cancel and cancel on touch outside. The fragment's own
        // flag is set too: DialogFragment applies it to the dialog after this returns.
        setCancelable(isDismissible());
        dialog.setCancelable(isDismissible());
        dialog.setCanceledOnTouchOutside(isDismissible());

        Window window = dialog.getWindow();
        // configureWindow gets the window before the dialog is shown, so window settings made
        // there apply from the first display.
        configureWindow(window);
        return dialog;
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.onDialogDestroyed(this);
        }
        // The listener is cleared after it is notified, so the destroyed fragment no longer holds
        // a reference to it.
        listener = null;
        super.onDestroy();
    }
}
