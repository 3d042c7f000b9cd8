/*
 * Base for a container-style main screen that uses a fixed layout and animates fragments
 * horizontally. On top of the status bar from the parent class it adds a second ImmersionBar for
 * the navigation bar. On EMUI 3.1 it watches the system setting navigationbar_is_min and switches
 * that bar between transparent and black as the setting changes. Subclasses supply their views
 * through initSubViews.
 */
package com.pelvebex.base.activity;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OSUtils;
import com.beldano.haituangou.R;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseMainActivity extends BaseActivity {

    /**
     * When the setting reads 1, the navigation bar is made transparent; any other value, including
     * a missing setting (default 0), gives a black bar that is not full screen. navBarImmersionBar
     * is always assigned before this observer is registered.
     */
    private ContentObserver navBarObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            if (Settings.System.getInt(getContentResolver(), "navigationbar_is_min", 0) == 1) {//隐藏虚拟按键
                navBarImmersionBar.transparentNavigationBar();
                navBarImmersionBar.init();
            } else {//显示虚拟按键
                navBarImmersionBar.navigationBarColor(android.R.color.black);
                navBarImmersionBar.fullScreen(false);
                navBarImmersionBar.init();
            }
        }
    };
    private ImmersionBar navBarImmersionBar;

    @Override
    public int getLayoutId() {
        return R.layout.base_container_layout;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        navBarImmersionBar = ImmersionBar.with(this);
        navBarImmersionBar.fitsSystemWindows(true);
        navBarImmersionBar.navigationBarWithKitkatEnable(false);
        navBarImmersionBar.init();
        // The observer is registered only on EMUI 3.1, and only when useImmersionBar lets
        // initImmersionBar run. onDestroy unregisters it before calling super.
        if (OSUtils.isEMUI3_1()) {
            getContentResolver().registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, navBarObserver);
        }
    }

    @Override
    protected void onDestroy() {
        getContentResolver().unregisterContentObserver(navBarObserver);
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initView() {
        // initAfterViews is left empty here, so initSubViews carries all of this screen's view
        // setup.
        initSubViews();
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public abstract void initSubViews();
}
