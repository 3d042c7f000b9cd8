/*
 * Base activity that every screen extends, running one fixed startup sequence and cleaning up in
 * reverse on destroy. onCreate sets the layout, registers the activity in ActivityStackUtils and
 * optionally with EventBus, then calls the subclass hooks initView, setListener, initAfterViews
 * and initData in that order. The immersion bar and the activity delegate are set up between those
 * hooks. Font scale is pinned to 1 and orientation to portrait through attachBaseContext or
 * getResources, depending on API level. Lifecycle callbacks push events into a BehaviorSubject and
 * pause or resume image requests. Helper methods handle the toolbar, the keyboard, status bar
 * styling and starting other activities.
 */
package com.pelvebex.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.pelvebex.base.BaseApp;
import com.beldano.haituangou.R;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.loader.ValueHandler;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.LogUtils;
import com.squareup.leakcanary.RefWatcher;

import app.lifecycle.ActivityLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 通用基类
 */
public abstract class BaseActivity<V, P extends ValueHandler> extends SupportActivity {

    /**
     * Fed CREATE, START, RESUME, PAUSE, STOP and DESTROY by the matching callbacks; as a
     * BehaviorSubject it hands the latest of these to each new subscriber.
     */
    private final BehaviorSubject<ActivityLifecycle> lifecycleSubject = BehaviorSubject
            .create();
    /**
     * Static, so one value serves every instance; each onCreate overwrites it with that activity's
     * local class name.
     */
    private static String logTag = "BaseActivity";
    protected ImmersionBar immersionBar;
    protected Toolbar toolbar;
    /**
     * Fetched lazily by hideKeyboard and dropped in onDestroy; hideKeyboard fetches it again when
     * it is null.
     */
    private InputMethodManager inputMethodManager;

    // 随 Activity 生命周期回调的代理
    protected P activityDelegate;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above API 24 the font scale and orientation are fixed by wrapping the base context in a
        // configuration context. At or below 24, getResources patches the Resources on every call
        // instead, so exactly one of the two paths applies on a given device.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            // 此处可以使字体的大小不变
            configuration.fontScale = 1;
            // 此处可以禁止旋转
            configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
            super.attachBaseContext(newBase.createConfigurationContext(configuration));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after super.finish, using whatever view still has focus; with no
        // focused view nothing happens.
        hideKeyboard();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Mirror of the attachBaseContext branch: same fontScale and orientation values, applied
        // here only where that branch did not run.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            // 此处可以使字体的大小不变
            configuration.fontScale = 1;
            // 此处可以禁止旋转
            configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.infoTag(logTag, "onAttachedToWindow");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 lets a subclass set its own content. The layout must be in place before
        // initView below so that findViewById there can find the views.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        logTag = this.getLocalClassName();
        LogUtils.infoTag(logTag, "onCreate"+getLayoutId());
        getWindow().getDecorView().setBackgroundResource(R.color.background);

        lifecycleSubject.onNext(ActivityLifecycle.CREATE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Paired with removeActivity in onDestroy, so the stack only holds activities that have
        // not yet been destroyed.
        ActivityStackUtils.getInstance().addActivity(this);
        if (isPortraitLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Registration happens before initView, so events can arrive during the subclass hooks.
        // onDestroy unregisters under the same useEventBus check, so an override should return the
        // same value both times.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        setListener();
        // Runs after initView and setListener, so a toolbar set up there through setupToolbar is
        // stored before the bar is styled.
        if (useImmersionBar()) {
            initImmersionBar();
        }
        initAfterViews();
        // Runs only when a subclass has assigned the delegate, after all view setup. onDestroy
        // calls release on it and clears the reference.
        if (activityDelegate != null) {
            activityDelegate.handle(this, this);
        }

        // initData is always the last step; subclasses return false from shouldInitData to skip
        // it.
        if (shouldInitData()) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.infoTag(logTag, "onDestroy");
        lifecycleSubject.onNext(ActivityLifecycle.DESTROY);
        // Cleared early, but the hideKeyboard call at the end of this method fetches the service
        // again before using it.
        inputMethodManager = null;
        ActivityStackUtils.getInstance().removeActivity(this);
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        immersionBar = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (activityDelegate != null) {
            activityDelegate.release();
        }
        activityDelegate = null;
        toolbar = null;

        // When no RefWatcher is returned, the leak check is skipped.
        RefWatcher refWatcher = BaseApp.getRefWatcher(this);
        //把当前的activity传递到watch中，进行检测是否有内存泄露
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
        hideKeyboard();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.infoTag(logTag, "onDetachedFromWindow");
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityLifecycle.PAUSE);
        LogUtils.infoTag(logTag, "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.infoTag(logTag, "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityLifecycle.RESUME);
        LogUtils.infoTag(logTag, "onResume");
        // Image requests for this activity are paused in onStop and resumed here.
        ImageLoader2.resumeRequests2(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityLifecycle.START);
        LogUtils.infoTag(logTag, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityLifecycle.STOP);
        LogUtils.infoTag(logTag, "onStop");
        ImageLoader2.pauseRequests2(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.infoTag(logTag, "onTrimMemory");
    }

    public abstract int getLayoutId();

    /**
     * Stores the bar in immersionBar, which the three styling methods below require. Whether the
     * window resizes for the keyboard comes from isKeyboardEnable.
     */
    public void initImmersionBar() {
        //在BaseActivity里初始化
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(isKeyboardEnable());
        immersionBar.init();
    }

    protected boolean useImmersionBar() {
        return true;
    }

    /**
     * Whether the window resizes above the soft keyboard.
     */
    protected boolean isKeyboardEnable() {
        return false;
    }

    /**
     * Does nothing when immersionBar is null, which happens when useImmersionBar returned false or
     * onCreate has not reached initImmersionBar yet; the public wrappers then return null. A
     * toolbar stored by setupToolbar is registered as the title bar before the status bar is
     * styled.
     */
    private void configureImmersionBar(int color, boolean autoDarkMode, boolean fitsSystemWindows) {
        if (immersionBar == null) {
            return;
        }
        if (toolbar != null) {
            ImmersionBar.setTitleBar(this, toolbar);
        }
        immersionBar.statusBarColor(color);
        immersionBar.fitsSystemWindows(fitsSystemWindows);
        immersionBar.statusBarDarkFont(autoDarkMode, 0.1f);
        immersionBar.init();
    }

    public ImmersionBar defaultImmersionBar() {
        // Default style: primary colour, dark font off, fitsSystemWindows off.
        // immersionBarWithColor turns both flags on for the given colour.
        configureImmersionBar(R.color.colorPrimary, false, false);
        return immersionBar;
    }

    public ImmersionBar immersionBarWithColor(int color) {
        configureImmersionBar(color, true, true);
        return immersionBar;
    }

    public ImmersionBar immersionBarWithOptions(int color, boolean autoDarkMode, boolean fitsSystemWindows) {
        configureImmersionBar(color, autoDarkMode, fitsSystemWindows);
        return immersionBar;
    }

    protected abstract void initData();

    public boolean isPortraitLocked() {
        return true;
    }

    protected abstract void initView();

    /**
     * The current layout must contain a Toolbar with id toolbar. The toolbar is saved in the field
     * so that later status bar styling can treat it as the title bar; tapping the navigation icon
     * finishes the activity.
     */
    public Toolbar setupToolbar(int navNavIconRes, String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(navNavIconRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return toolbar;
    }

    public void navigateTo(Class<? extends Activity> clz) {
        startActivity(new Intent(this, clz));
    }

    public void navigateToWithExtras(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected abstract void initAfterViews();

    protected abstract void setListener();

    protected boolean shouldInitData() {
        return true;
    }

    protected boolean useEventBus() {
        return false;
    }
}
