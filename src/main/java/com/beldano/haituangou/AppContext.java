package com.beldano.haituangou;

import app.util.ThirdPartyConfig;

import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.chat.ChatConfig;
import com.beldano.haituangou.chat.GlideImageLoader;
import com.beldano.haituangou.loader.GlideZoomMediaLoader;
import com.beldano.haituangou.qiyu.QiYuCache;
import com.beldano.haituangou.ui.config.Config;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.setting.SettingInfo;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.model.PagingParams;
import com.pelvebex.base.network.RetrofitClient;
import com.pelvebex.base.utils.SharedUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

/**
 * The application: sets up the network layer and the event bus, and starts the
 * third-party SDKs once the user has agreed to the privacy policy.
 */
public class AppContext extends BaseApp {
    /** Token-error status of the server: the app then clears the token and opens the login screen. */
    public static final int TOKEN_ERROR_STATUS = 10006;

    public static AppContext app;
    public static AppContext instance;
    public static AppContext appInstance;

    /** Links from GetAppConfig (agreements, certificates, logo ...). */
    public SettingInfo common;

    public static AppContext getApp() {
        return app;
    }

    public SettingInfo getSettingConfig() {
        return common;
    }

    public void setSettingConfig(SettingInfo settingInfo) {
        common = settingInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = instance = appInstance = this;
        setTabIndex(TOKEN_ERROR_STATUS);
        setTargetClass(LoginActivity.class);
        RetrofitClient.getInstance().init(this, new PagingParams.Builder()
                .setKeyword(getString(R.string.api_base_url))
                .setPage(15).setPageSize(20).setOffset(20).setTotal(1).build(), false);
        LiveBus.getInstance().config(this);
        ZoomMediaLoader.getInstance().init(new GlideZoomMediaLoader());
        if (SharedUtils.getDefault().getBoolean(Config.AGREE_PROTOCOL, false)) {
            initSdks();
        } else {
            LiveBus.getInstance().observe("is_sdk_init_flag", Boolean.class).observeForever(agreed -> {
                if (Boolean.TRUE.equals(agreed)) {
                    initSdks();
                }
            });
        }
    }

    /** The SDKs, started only after the privacy policy is agreed. */
    @Override
    public void initSdks() {
        super.initSdks();
        ThirdPartyConfig.initUmeng(this, getString(R.string.umeng_app_key), "official");
        ThirdPartyConfig.setWeixinConfig(BuildConfig.WX_APPID, BuildConfig.WX_APPSECRET);
        YSFOptions options = new YSFOptions();
        ChatConfig.options = QiYuCache.ysfOptions = options;
        QiYuCache.context = this;
        Unicorn.init(this, getString(R.string.qiyu_app_key), options, new GlideImageLoader(this));
    }
}
