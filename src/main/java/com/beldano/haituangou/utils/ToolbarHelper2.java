package com.beldano.haituangou.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.pelvebex.base.activity.BaseActivity;

/**
 * Title and shadow of an activity's R.id.toolbar. The title methods go through
 * BaseActivity.setupToolbar, so the activity's toolbar field is set by them (initImmersionBar
 * overrides then pass that field to the shadow methods) and the back icon finishes the activity.
 */
public class ToolbarHelper2 {

    /**
     * Shadow under the toolbar, in dp.
     */
    private static final float SHADOW_DP = 4f;

    /**
     * The app's default toolbar: white title and back icon on the layout's background.
     */
    public static Toolbar setTitle(BaseActivity activity, String title) {
        return activity.setupToolbar(R.drawable.lib_ic_back_white, title);
    }

    public static Toolbar setTitle(BaseActivity activity, @StringRes int titleRes) {
        return setTitle(activity, activity.getString(titleRes));
    }

    /**
     * Light toolbar: dark title and back icon on white, for screens with a white status bar.
     */
    public static Toolbar setLightTitle(BaseActivity activity, String title) {
        return setTitleStyled(activity, title, R.color.dark333, R.drawable.ic_back, R.color.white);
    }

    /**
     * Dark title and back icon on the given background colour.
     */
    public static Toolbar initTitleBarWithColor(BaseActivity activity, String title, @ColorRes int bgColorRes) {
        return setTitleStyled(activity, title, R.color.dark333, R.drawable.ic_back, bgColorRes);
    }

    public static Toolbar setTitleStyled(BaseActivity activity, String title, @ColorRes int titleColorRes,
                                         @DrawableRes int navIconRes, @ColorRes int bgColorRes) {
        Toolbar toolbar = activity.setupToolbar(navIconRes, title);
        toolbar.setTitleTextColor(ContextCompat.getColor(activity, titleColorRes));
        toolbar.setBackgroundResource(bgColorRes);
        return toolbar;
    }

    /**
     * Gives the toolbar (or any title bar view) a shadow. Callers that want a flat bar set the
     * elevation back to 0 afterwards.
     */
    public static void applyShadow(Activity activity, View toolbar) {
        toolbar.setElevation(SHADOW_DP * activity.getResources().getDisplayMetrics().density);
    }

    public static void removeShadow(Activity activity, View toolbar) {
        toolbar.setElevation(0f);
    }

    /**
     * Pads the toolbar below the status bar, for screens drawn under a translucent status bar.
     */
    public static void fitStatusBar(Activity activity, View toolbar) {
        ImmersionBar.setTitleBar(activity, toolbar);
    }
}
