/*
 * Base Fragmentation fragment that builds its view, wires EventBus, an optional loader and the
 * status bar, and reports each lifecycle step to lifecycleSubject. onCreateView inflates
 * getLayoutId, registers with EventBus when enabled, calls initComponents and then passes the
 * fragment to loader. onViewCreated calls initView and onPreInit and attaches the toolbar and
 * status-bar views to ImmersionBar. initData waits for onLazyInitView, and a new ImmersionBar is
 * built on each onSupportVisible. onDestroyView calls releaseResources, which clears contentView,
 * so the next onCreateView inflates again.
 */
package com.pelvebex.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.loader.ValueHandler;
import com.pelvebex.base.utils.LogUtils;

import app.lifecycle.FragmentLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类，实现初始化布局
 */
public abstract class BaseFragment extends SupportFragment{

    /**
     * Static, so it is shared by every instance; each onCreateView overwrites it with the current
     * class's simple name, and onLazyInitView logs whatever name was set last.
     */
    private static String tag = "BaseFragment";

    /**
     * Time in milliseconds of the back press that last showed the exit toast; 0 until the first
     * such press.
     */
    private long lastBackPressTime = 0;

    protected View contentView;

    protected ImmersionBar immersionBar;

    /**
     * When non-null, handle(getContext(), this) is called after initComponents, and release() is
     * called on view teardown before the field is cleared.
     */
    protected ValueHandler loader;


    /**
     * Each lifecycle callback emits its FragmentLifecycle value here. Setup events are emitted after super and
     * teardown events before super, so every value arrives while the fragment is still in that
     * state.
     */
    private final BehaviorSubject<FragmentLifecycle> lifecycleSubject = BehaviorSubject.create();

    protected abstract int getLayoutId();

    protected abstract void initComponents();

    /**
     * Returning false makes onLazyInitView skip initData.
     */
    protected boolean shouldLazyInit() {
        return true;
    }

    /**
     * Returning true turns on the press-back-twice-to-exit handling in onBackPressedSupport.
     */
    protected boolean shouldHandleBack() {
        return false;
    }

    /**
     * It must return the same value at view creation and at teardown, because register and
     * unregister each check it separately.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }


    /**
     * Checked on every onSupportVisible, so returning false also keeps the immersionBar field
     * null.
     */
    protected boolean shouldInitImmersion() {
        return true;
    }

    /**
     * 预初始化方法，可以添加一些预加载需要初始化的数据和操作
     */
    protected void onPreInit() {

    }

    /**
     * 初始化布局
     *
     * @param contentView 初始化好的布局
     */
    public void initView(View contentView) {

    }

    /**
     * 过时方法，不推荐使用
     *
     */
    @Deprecated
    protected int getToolbarId(){
        return R.id.toolbar;
    }

    /**
     * 过时方法，不推荐使用
     *
     * @return 返回自定义状态栏view id
     */
    @Deprecated
    protected int getStatusBarViewId() {
        return 0;
    }

    /**
     * 子类实现获取数据操作
     */
    protected void initData() {

    }

    /**
     * Called at the end of onDestroyView. It undoes what onCreateView and onSupportVisible set up,
     * so a later onCreateView starts from a fresh inflate.
     */
    private void releaseResources() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }

        if (loader != null) {
            loader.release();
        }
        loader = null;
        contentView = null;

        if (immersionBar != null) {
            immersionBar.destroy();
            immersionBar = null;
        }

        if (titleBarView != null) {
            titleBarView = null;
        }
    }

    /**
     * initView runs before onPreInit. With the default ids the toolbar block runs, because
     * getToolbarId returns R.id.toolbar, and the status-bar view is looked up with id 0.
     */
    private void setupViews(View view, Bundle savedInstanceState) {
        initView(view);
        onPreInit();

        if (getToolbarId() != 0) {
            View toolbarView = view.findViewById(getToolbarId());
            if (toolbarView != null) {
                ImmersionBar.setTitleBar(_mActivity, toolbarView);
            }

            View statusBarFillView = view.findViewById(getStatusBarViewId());
            if (statusBarFillView != null) {
                ImmersionBar.setStatusBarView(_mActivity, statusBarFillView);
            }
            LogUtils.debug("titleBar::" + getToolbarId());
        }
    }

    /**
     * 退出应用
     */
    @Override
    public boolean onBackPressedSupport() {
        if (shouldHandleBack()) {
            // Two presses within 2000 ms call _mActivity.finish(). The first press only records the time
            // and shows a toast. It returns true either way, so super.onBackPressedSupport() runs only when
            // shouldHandleBack is false.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                _mActivity.finish();
            } else {
                // Example: a press at 10000 ms records 10000 and shows the toast; a press at 11500
                // ms finishes, because 1500 < 2000; a press at 12500 ms would record the time and
                // show the toast again.
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(_mActivity, "再按一次退出", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param colorResId 背景颜色
     * @return 状态栏对象
     */
    public ImmersionBar setStatusBarColor(int colorResId) {
        // Dark status-bar text and fitsSystemWindows(true) are applied. It returns null and
        // changes nothing if initImmersionBar has not run yet.
        applyImmersion(colorResId, true, true);
        return immersionBar;
    }

    /**
     * 初始化状态栏
     */
    protected void initImmersionBar() {
        // Called from onSupportVisible, so each time the fragment becomes visible it replaces the
        // previous ImmersionBar.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    private void applyImmersion(int color, boolean darkText, boolean navBarVisible) {
        if (immersionBar == null) return;
        // It is applied only if a subclass has assigned titleBarView.
        if (titleBarView != null) {
            ImmersionBar.setTitleBar(_mActivity, titleBarView);
        }
        immersionBar.statusBarColor(color);
        immersionBar.fitsSystemWindows(navBarVisible);
        immersionBar.statusBarDarkFont(darkText, 0.1f);
        immersionBar.init();
    }

    /**
     * 主标题栏
     */
    protected View titleBarView;

    /**
     * 配置一般应用，跟随页面顶部使用
     *
     * @return Toolbar
     */
    protected Toolbar setupToolbar(View view, int resId, String title) {
        // resId is passed on as the navigation icon, and the toolbar always finishes _mActivity when
        // clicked.
        return setupToolbarNavigation(view, resId, title, true);
    }

    /**
     * 设置toolbar导航
     *
     * @param title          标题
     * @param navigationIcon 导航图标
     * @param finishActivity 是否finish Activity
     * @return Toolbar
     */

    protected Toolbar setupToolbarNavigation(View view, int navigationIcon, String title, boolean finishActivity) {
        // view must contain a Toolbar with id R.id.toolbar; otherwise toolbar is null and the next
        // line throws NullPointerException.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        toolbar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);
        // A navigationIcon of 0 removes the icon; any other value is loaded as a drawable from
        // _mActivity's resources.
        toolbar.setNavigationIcon(navigationIcon != 0 ? _mActivity.getResources().getDrawable(navigationIcon) : null);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishActivity) {
                    _mActivity.finish();
                } else {
                    // When finishActivity is false, pop() runs instead of finishing _mActivity.
                    pop();
                }
            }
        });
        return toolbar;
    }

    /**
     * 跳转Activity
     *
     * @param cls 将要跳转的目标Activity
     */
    public void openActivity(Class<? extends BaseActivity> cls) {
        Intent intent = new Intent(_mActivity, cls);
        startActivity(intent);
    }

    public void openActivityWithExtras(Class<? extends BaseActivity> cls, Bundle extras) {
        Intent intent = new Intent(_mActivity, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentLifecycle.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycle.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = getClass().getSimpleName();
        // Reuse branch: the view is detached from its old parent so the new container can add it.
        // EventBus registration, initComponents and the loader are skipped, so none of them runs
        // twice for the same view.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            return contentView;
        }

        // 初始化布局
        contentView = inflater.inflate(getLayoutId(), container, false);
        if (isEventBusEnabled()) {
            // 注册 EventBus
            EventBus.getDefault().register(this);
        }
        // initComponents runs after inflation so subclasses can find views in contentView, and
        // before the loader is given the fragment.
        initComponents();
        if (loader != null) {
            loader.handle(getContext(), this);
        }

        return contentView;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentLifecycle.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentLifecycle.DESTROY_VIEW);
        super.onDestroyView();
        // Resources are released only after the DESTROY_VIEW value has been emitted and super has
        // run.
        releaseResources();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentLifecycle.DETACH);
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentLifecycle.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentLifecycle.RESUME);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentLifecycle.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentLifecycle.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentLifecycle.CREATE_VIEW);
        // CREATE_VIEW is emitted before setupViews, so observers see it before initView and
        // onPreInit run.
        setupViews(view, savedInstanceState);
    }



    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        LogUtils.info(tag);
        // initData is called only from here, so data loading waits for Fragmentation's lazy-init
        // callback rather than view creation.
        if (shouldLazyInit()) {
            Log.d("initData", "进入----------------onLazyInitView");
            initData();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (shouldInitImmersion()) {
            initImmersionBar();
        }
    }

}
