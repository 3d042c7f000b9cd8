/*
 * Binds a shared toolbar layout, found by the fixed ids toolbar, tv_title, tv_icon1, tv_icon2 and
 * tv_icon3, to a title, up to three end-side icons and a back button. Each public bind method
 * finds the views, sets the title and its styling, and fills the icon views in order. Except for
 * the View-based variant, it then hands the toolbar to one of the two private back helpers and
 * returns it for further setup. Those helpers pick one of two back drawables and either finish the
 * Activity or forward the tap to a ClickCallback. The toolbar and title views are used without a
 * null check, while an icon view is touched only when an icon is given for its slot.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.beldano.haituangou.R;

public class ToolbarHelper {

    /**
     * Receives the navigation view that was tapped; it is used instead of finishing the Activity.
     */
    public interface ClickCallback{
        void onClick(View v);
    }

    /**
     * 设置返回键
     *
     * @param activity         Activity
     * @param toolbar    Toolbar
     * @param setIsWhite true:黑色,false:白色
     */
    private static void setBackNavigation(Activity activity, Toolbar toolbar, boolean setIsWhite) {
        // true selects lib_ic_back_black and false selects lib_ic_back_white; both branches
        // install an icon, so false never hides the back button.
        toolbar.setNavigationIcon(setIsWhite ? R.drawable.lib_ic_back_black : R.drawable.lib_ic_back_white);
        // Drops the default gap between the navigation icon and the title area, so the title sits
        // right after the icon.
        toolbar.setContentInsetStartWithNavigation(0);
        // The listener holds the activity, and a tap on the icon closes it.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * 设置返回键
     *
     * @param activity         Activity
     * @param toolbar    Toolbar
     * @param setIsWhite true:黑色,false:白色
     * @param clickCallback 返回键点击回调
     */
    private static void setBackNavigationWithCallback(Activity activity, Toolbar toolbar, boolean setIsWhite, ClickCallback clickCallback) {
        toolbar.setNavigationIcon(setIsWhite ? R.drawable.lib_ic_back_black : R.drawable.lib_ic_back_white);
        toolbar.setContentInsetStartWithNavigation(0);
        // The activity is not finished here; with a null callback the back tap does nothing.
        toolbar.setNavigationOnClickListener(v -> {
            if(clickCallback != null) clickCallback.onClick(v);
        });
    }

    public static Toolbar bindTitleWithIcons(Activity activity, String title, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setText(title);
        // Only the first three icons are applied: icons[0] goes to tv_icon1, icons[1] to tv_icon2
        // and icons[2] to tv_icon3, each as the end drawable, which is the right side in
        // left-to-right layouts. Extra entries are ignored, and icon views without an entry keep
        // whatever drawable they already had. A resource id of 0 clears that slot.
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        // Always uses the black back drawable with a listener that finishes the activity on tap.
        setBackNavigation(activity, toolbar, true);
        return toolbar;
    }

    /**
     * Searches any inflated view tree rather than an Activity, and unlike the other binders it
     * installs no navigation icon or listener, leaving that to the caller.
     */
    public static Toolbar bindTitleWithSubtitle(View root, String title, String subtitle,int cornerIcon, int... icons) {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        // Set here because no back helper, which would otherwise set it, is called.
        toolbar.setContentInsetStartWithNavigation(0);
        TextView tv_subtitle = root.findViewById(R.id.tv_subtitle);
        TextView tv_title = root.findViewById(R.id.tv_title);
        TextView tv_icon1 = root.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = root.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = root.findViewById(R.id.tv_icon2);
        tv_title.setText(title);
        // An empty or null subtitle leaves the view's existing text untouched rather than clearing
        // it.
        if(!TextUtils.isEmpty(subtitle)) tv_subtitle.setText(subtitle);
        // 0 means no corner icon; otherwise the icon is drawn at the start of the subtitle, with
        // padding read from dimen dp_2 and truncated to whole pixels.
        if(cornerIcon!=0){
            int dp2 = root.getResources().getDimensionPixelOffset(R.dimen.dp_2);
            tv_subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(cornerIcon, 0, 0, 0);
            tv_subtitle.setCompoundDrawablePadding(dp2);
        }
        // Same slot mapping as in bindTitleWithIcons: at most three icons, and extras are ignored.
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        return toolbar;
    }

    public static Toolbar bindTitleWithColor(Activity activity, String title, int textColor, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The int named textColor is applied as the toolbar background, not to the title text,
        // which keeps its layout color.
        toolbar.setBackgroundColor(textColor);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setText(title);
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        setBackNavigation(activity, toolbar, true);
        return toolbar;
    }

    public static Toolbar bindTitleStyled(Activity activity, String title, int textColor, int bgColor,boolean showBack, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setTextColor(textColor);
        tv_title.setText(title);
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        // showBack only chooses the drawable: true gives the black back icon and false the white
        // one. A finish-on-tap listener is installed in both cases.
        setBackNavigation(activity, toolbar, showBack);
        return toolbar;
    }

    /**
     * @param title 标题
     * @param color 标题文字颜色
     * @param isBold 标题文本是否加粗
     * @param bgColor 背景颜色
     * @param showBack 是否显示返回
     * @param icons 标题icon
     */
    public static Toolbar bindTitleBold(Activity activity, String title, int color, boolean isBold, int bgColor,boolean showBack, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setTextColor(color);
        tv_title.setText(title);
        // With isBold false, the title keeps its current typeface instead of being reset to
        // normal; true swaps in the default family's bold face.
        if(isBold) tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        setBackNavigation(activity, toolbar, showBack);
        return toolbar;
    }


    public static Toolbar bindTitleBoldWithCallback(Activity activity, String title, int color, boolean isBold, int bgColor,boolean showBack,ClickCallback callback, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setTextColor(color);
        tv_title.setText(title);
        if(isBold) tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        // Here the back tap goes to callback and never finishes the activity by itself; a null
        // callback leaves the button inert.
        setBackNavigationWithCallback(activity, toolbar, showBack,callback);
        return toolbar;
    }

    public static Toolbar bindTitleNoBack(Activity activity, String title, int textColor, int... icons) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // As in bindTitleWithColor, textColor becomes the toolbar background.
        toolbar.setBackgroundColor(textColor);
        TextView tv_title = activity.findViewById(R.id.tv_title);
        TextView tv_icon1 = activity.findViewById(R.id.tv_icon1);
        TextView tv_icon3 = activity.findViewById(R.id.tv_icon3);
        TextView tv_icon2 = activity.findViewById(R.id.tv_icon2);
        tv_title.setText(title);
        for (int i = 0; i < icons.length; i++) {
            if (i == 0) {
                tv_icon1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[0], 0);
            }
            if (i == 1) {
                tv_icon2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[1], 0);
            }
            if (i == 2) {
                tv_icon3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icons[2], 0);
            }
        }
        // Passes false, so the white back drawable is shown and a tap still finishes the activity.
        setBackNavigation(activity, toolbar, false);
        return toolbar;
    }

}
