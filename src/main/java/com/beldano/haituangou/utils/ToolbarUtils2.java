/*
 * Fills in a shared toolbar layout found by fixed view ids: a title TextView, up to three
 * right-hand TextViews that take end-side icons, an optional left title, and the navigation icon.
 * Each public variant looks up its views, applies title text plus optional color, bold style or
 * background, and hands icons to the right slots by position. Most variants then call
 * setCommonToolbar, which picks the navigation icon from a boolean and makes navigation finish the
 * activity. setToolbar411 goes through setCommonToolbar2 instead, so the caller's callback handles
 * navigation. The View overload sets up no navigation at all. The views must already be in the
 * activity's or view's hierarchy, since each found view is used without a null check.
 */
package com.beldano.haituangou.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.beldano.haituangou.R;

public class ToolbarUtils2 {
    /**
     * Written by the instance method setOnClickListener; the static helpers take their listener as
     * a parameter instead of reading this field.
     */
    private static OnClickListener onClickListener;


    /**
     * Basic activity toolbar: sets the title and right-hand icons and shows the white navigation
     * icon (flag true), which closes the activity.
     */
    public static Toolbar setToolbar(Activity activity, String title, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setText(title);
        // Icons go to slots by position: index 0 to rightTitle1, 1 to rightTitle2, 2 to
        // rightTitle3, and any entries past the third are ignored. With two ids, only the first
        // two slots change and rightTitle3 keeps whatever it had. Passing ids only at the end
        // position also clears any start, top or bottom drawable on those TextViews, because 0
        // means no drawable.
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar(activity, toolbar, true);
        return toolbar;
    }

    /**
     * Same as the basic activity variant but also paints the toolbar background with bgColor, a
     * color int rather than a resource id; still uses the white navigation icon.
     */
    public static Toolbar setToolbar3(Activity activity, String title, int bgColor, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setText(title);
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar(activity, toolbar, true);
        return toolbar;
    }

    /**
     * Like setToolbar3 but passes false, so the navigation icon is toolbar_back_icon; tapping it
     * still finishes the activity.
     */
    public static Toolbar setToolbar6(Activity activity, String title, int bgColor, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setText(title);
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar(activity, toolbar, false);
        return toolbar;
    }

    /**
     * Adds a title text color and lets the caller choose the navigation icon through flag: true
     * gives the white icon, false gives the back icon.
     */
    public static Toolbar setToolbar4(Activity activity, String title, int titleColor, int bgColor, boolean flag, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setTextColor(titleColor);
        toolbarTitle.setText(title);
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar(activity, toolbar, flag);
        return toolbar;
    }

    /**
     * Extends setToolbar4 with an optional bold title.
     */
    public static Toolbar setToolbar41(Activity activity, String title, int titleColor, boolean isBold, int bgColor, boolean flag, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setTextColor(titleColor);
        toolbarTitle.setText(title);
        // Bold is only ever switched on here; passing false leaves the typeface already on the
        // view, so a title made bold earlier stays bold.
        if (isBold) {
            toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar(activity, toolbar, flag);
        return toolbar;
    }

    /**
     * Same styling as setToolbar41, but a tap on navigation goes to the given listener instead of
     * finishing the activity.
     */
    public static Toolbar setToolbar411(Activity activity, String title, int titleColor, boolean isBold, int bgColor, boolean flag, OnClickListener onClickListener, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(bgColor);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setTextColor(titleColor);
        toolbarTitle.setText(title);
        if (isBold) {
            toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        setCommonToolbar2(activity, toolbar, flag, onClickListener);
        return toolbar;
    }

    /**
     * Title color without a background change; always uses the back icon (flag false).
     */
    public static Toolbar setToolbar2(Activity activity, String title, int titleColor, @DrawableRes int... drawableRes) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = activity.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = activity.findViewById(R.id.tv_right_title2);
        toolbarTitle.setTextColor(titleColor);
        toolbarTitle.setText(title);
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }

        setCommonToolbar(activity, toolbar, false);
        return toolbar;
    }

    /**
     * Fragment or view variant: looks views up under the given root and does no navigation setup,
     * so the caller wires any back behavior itself.
     */
    public static Toolbar setToolbar(View view, String title, String leftTitle, @DrawableRes int resId, @DrawableRes int... drawableRes) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Removes the inset between the navigation area and the toolbar content so the left title
        // sits flush with the start edge.
        toolbar.setContentInsetStartWithNavigation(0);

        TextView textView = view.findViewById(R.id.tv_left_title);
        TextView toolbarTitle = view.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = view.findViewById(R.id.tv_right_title1);
        TextView rightTitle3 = view.findViewById(R.id.tv_right_title3);
        TextView rightTitle2 = view.findViewById(R.id.tv_right_title2);

        toolbarTitle.setText(title);
        // An empty or null leftTitle keeps the text already in the layout instead of clearing it.
        if (!TextUtils.isEmpty(leftTitle)) {
            textView.setText(leftTitle);
        }
        // A resId of 0 means no left icon. Otherwise the icon goes at the start of the left title,
        // spaced from its text by the common_start_end_padding dimension in pixels.
        if (resId != 0) {
            int padding = view.getResources().getDimensionPixelOffset(R.dimen.common_start_end_padding);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
            textView.setCompoundDrawablePadding(padding);
        }
        for (int i = 0; i < drawableRes.length; i++) {
            if (i == 0) {
                rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[0], 0);
            }
            if (i == 1) {
                rightTitle2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[1], 0);
            }
            if (i == 2) {
                rightTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes[2], 0);
            }
        }
        return toolbar;
    }

    /**
     * Text variant: fills the first right slot with text instead of an icon and shows the white
     * navigation icon that finishes the activity.
     */
    public static Toolbar setToolbar(Activity activity, String title, @Nullable String... r) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = activity.findViewById(R.id.tv_toolbar_title);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);

        // A null array leaves the right text untouched; only the first string is read, and any
        // further strings are ignored.
        if (r != null) {
            rightTitle1.setText(r[0]);
        }
        toolbarTitle.setText(title);

        setCommonToolbar(activity, toolbar, true);
        return toolbar;
    }

    /**
     * Shared tail for most variants: true selects toolbar_white_icon and false selects
     * toolbar_back_icon. A navigation tap finishes the activity.
     */
    private static void setCommonToolbar(Activity activity, Toolbar toolbar, boolean flag) {
        int resId = flag ? R.drawable.toolbar_white_icon : R.drawable.toolbar_back_icon;
        toolbar.setNavigationIcon(resId);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * A null listener makes the navigation icon do nothing when tapped; the activity is not
     * finished in that case.
     */
    private static void setCommonToolbar2(Activity activity, Toolbar toolbar, boolean flag, OnClickListener onClickListener) {
        int resId = flag ? R.drawable.toolbar_white_icon : R.drawable.toolbar_back_icon;
        toolbar.setNavigationIcon(resId);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for navigation taps, receiving the clicked view.
     */
    public interface OnClickListener {
        void onClick(View view);
    }

    /**
     * Icon-only variant: sets one end-side icon on the first right slot, leaves the title text as
     * it is, and uses the white navigation icon.
     */
    public static Toolbar setToolbar(Activity activity, @DrawableRes int resId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView rightTitle1 = activity.findViewById(R.id.tv_right_title1);
        rightTitle1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);

        setCommonToolbar(activity, toolbar, true);
        return toolbar;
    }
}
