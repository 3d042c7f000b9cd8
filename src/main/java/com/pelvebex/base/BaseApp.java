/*
 * Base Application that stores itself in a static instance on creation. It then sets up image
 * picking and cropping through the Glide loader and the uCrop helper, the ARouter router and a
 * TextSize preference store. Font scale is pinned to 1 by two routes: attachBaseContext wraps the
 * base context above API 24, and getResources rewrites the configuration at or below it. The X5
 * web core is initialised only when initSdks is called. It also holds a tab index and a target
 * class that callers set and read.
 */
package com.pelvebex.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.pelvebex.base.display.SharedPrefs;
import com.pelvebex.base.image.BoxingCropHelper;
import com.pelvebex.base.image.GlideImageLoader;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public abstract class BaseApp extends MultiDexApplication {
    /**
     * Set in onCreate and null before that, so getInstance must not be used earlier, for example
     * from attachBaseContext.
     */
    private static BaseApp instance;
    private int tabIndex;
    private Class<?> targetClass;
    private RefWatcher refWatcher;

    public static BaseApp getInstance() {
        return instance;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Casts the application context, so this only works when the app's Application is a
        // BaseApp subclass.
        BaseApp application = (BaseApp) context.getApplicationContext();
        return application.refWatcher;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initBoxing because initTextSizeHelper reads getInstance().
        instance = this;
        initBoxing();
    }

    private void initBoxing() {
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder();
        // The policy is built and installed while it has no detections enabled, replacing any VM
        // policy set before.
        StrictMode.setVmPolicy(vmPolicy.build());
        vmPolicy.detectFileUriExposure();

        GlideImageLoader loader = new GlideImageLoader();
        // Boxing draws thumbnails and raw images through the Glide-based loader from here on.
        BoxingMediaLoader.getInstance().init(loader);
        BoxingCrop.getInstance().init(new BoxingCropHelper());

        initRouter();
        initTextSizeHelper();
    }

    private void initRouter() {
        ARouter.init(BaseApp.this);
    }

    private void initTextSizeHelper() {
        // Relies on instance already being set in onCreate.
        new SharedPrefs(BaseApp.getInstance(), "TextSize");
    }

    /**
     * 初始化基本的 SDKs ，尽可能收敛到这里
     */
    public void initSdks() {
        // prepareSdks has an empty body, so only the X5 setup does work.
        prepareSdks();
        initX5();
    }

    private void prepareSdks() {

    }

    private void initX5() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // The TBS settings go in before initX5Environment so they apply to that initialisation.
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                // ignore
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // 固定字体缩放比例，不跟随系统字体大小
        if (Build.VERSION.SDK_INT > 24) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.fontScale = 1;
            Context newContext = base.createConfigurationContext(configuration);
            super.attachBaseContext(newContext);
        } else {
            super.attachBaseContext(base);
        }
        MultiDex.install(BaseApp.this);
    }

    /**
     * 7.0及以下固定字体缩放比例
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on every getResources call at API 24 or below and rewrites the resources'
        // configuration each time.
        if (Build.VERSION.SDK_INT <= 24) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;//1为标准字体
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
