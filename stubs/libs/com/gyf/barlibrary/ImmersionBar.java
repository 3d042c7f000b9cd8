// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served here: only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status and navigation bar settings for one activity (or one fragment of it). The window is laid
 * out under a transparent status bar by default, and a title bar gets the status bar's height as
 * extra top padding. Settings are collected by the builder calls and applied to the window by
 * init(). with() hands back the same instance for the same activity or fragment until destroy().
 */
public class ImmersionBar {

    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();
    /** Views that already got the status bar height, so it is added only once. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Object owner;
    private final Activity activity;

    private int statusBarColor = Color.TRANSPARENT;
    private int navigationBarColor = Color.BLACK;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fullScreen;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;
    private View titleBarView;
    private boolean statusBarColorOverTitleBar = true;

    private ImmersionBar(Object owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return of(activity, activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return of(fragment, fragment.getActivity());
    }

    private static ImmersionBar of(Object owner, Activity activity) {
        ImmersionBar bar = BARS.get(owner);
        if (bar == null) {
            bar = new ImmersionBar(owner, activity);
            BARS.put(owner, bar);
        }
        return bar;
    }

    /**
     * @param colorRes colour resource for the status bar
     */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * @param colorRes colour resource for the navigation bar
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        navigationBarColor = Color.TRANSPARENT;
        fullScreen = true;
        return this;
    }

    /**
     * Only KitKat tints the navigation bar differently; from Lollipop on this changes nothing.
     */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    /**
     * Lays the content out under the navigation bar too.
     */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    /**
     * Dark status bar icons and text, for a light status bar.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /**
     * @param darkModeAlpha where dark icons are not available (before Android 6), the status bar
     *                      colour is darkened by this much instead
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float darkModeAlpha) {
        darkFont = isDarkFont;
        darkFontAlpha = darkModeAlpha;
        return this;
    }

    /**
     * true: the content starts below the status bar instead of under it.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /**
     * The window resizes above the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /**
     * @param view          the title bar, padded down by the status bar's height
     * @param statusBarFlag false keeps the status bar transparent over the title bar's own
     *                      background, true shows the status bar colour
     */
    public ImmersionBar titleBar(View view, boolean statusBarFlag) {
        titleBarView = view;
        statusBarColorOverTitleBar = statusBarFlag;
        return this;
    }

    public ImmersionBar titleBar(int viewId, View rootView) {
        return titleBar(rootView.findViewById(viewId), true);
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void init() {
        Window window = activity.getWindow();
        int color = titleBarView != null && !statusBarColorOverTitleBar ? Color.TRANSPARENT : statusBarColor;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = ColorUtils.blendARGB(color, Color.BLACK, darkFontAlpha);
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(navigationBarColor);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
        if (titleBarView != null) {
            setTitleBar(activity, titleBarView);
        }
    }

    /**
     * Forgets this activity's (or fragment's) settings.
     */
    public void destroy() {
        BARS.remove(owner);
    }

    /**
     * Moves a title bar below the status bar: adds the status bar's height to its top padding,
     * and to its height when that is fixed. Done once per view.
     */
    public static void setTitleBar(Activity activity, View view) {
        if (view == null || PADDED.containsKey(view)) {
            return;
        }
        PADDED.put(view, Boolean.TRUE);
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Sizes a placeholder view to the status bar's height.
     */
    public static void setStatusBarView(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }

    private static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
