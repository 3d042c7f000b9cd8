package com.pelvebex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @Description 软键盘显示 / 隐藏
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Shows the keyboard for the activity's focused view. When a dialog holds the window focus
     * (the call comes from its OnShowListener), the focused field is in the dialog's window, so the
     * keyboard is forced on for whichever window is focused.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = getImm(activity);
        View focus = activity.getCurrentFocus();
        if (focus != null && focus.hasWindowFocus()) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Hides the keyboard from the activity's window, using its focused view or else its decor view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        getImm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Activity activity) {
        showKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Shows the keyboard for the focused view of view's window; view itself is used when nothing
     * there has focus. view need not be the input field (a tapped list row works).
     */
    public static void showKeyboard(Context context, View view) {
        View focus = view.getRootView().findFocus();
        getImm(context).showSoftInput(focus != null ? focus : view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        getImm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager getImm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
