/*
 * Hosts MainFragment as the root screen. On start it closes the splash screen, attaches or reuses
 * the tab fragment, and fires two independent requests: app config and, when needed, the account
 * phone. The config response is spread out: texts go into a SettingInfo on AppContext, the Excel
 * URL into UserPrefs, the version into an update check, and the gray flag through LiveBus to
 * MainFragment. EventBus handlers react to login changes: an invalid login clears the token and
 * may open LoginActivity, and a successful one resyncs chat and restores the last tab.
 */
package com.beldano.haituangou.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.beldano.haituangou.SplashActivity;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.chat.ChatHelper;
import com.beldano.haituangou.event.LoginSuccessEvent;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.main.dialog.UpdateVersionDialogFragment;
import com.beldano.haituangou.ui.setting.SettingInfo;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.utils.AnalyticsUtils;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseMainActivity;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.event.LoginStateEvent;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.AppUpgradeUtils;
import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.SharedUtils;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMainActivity {
    /**
     * Set in initSubViews and null-checked in every use, since the event handlers and onResume can
     * run before it is assigned.
     */
    private MainFragment mainFragment;
    /**
     * Set after the first upgrade call, so later download taps in this activity instance only show
     * the toast.
     */
    private boolean isUpdateDownloading = false;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initSubViews() {
        ActivityStackUtils.getInstance().finishActivity(SplashActivity.class);
        // Defaults to 0, the home tab, when the launching intent has no "index" extra.
        int indexExtra = getIntent().getIntExtra("index", 0);
        // In a recreated activity the mainFragment field starts null. The else branch then
        // switches nothing, so the restored tab is kept, and takes the restored fragment.
        if (findFragment(MainFragment.class) == null) {
            mainFragment = MainFragment.newInstance(indexExtra);
            loadRootFragment(R.id.fl_container, mainFragment);
        } else {
            if (mainFragment != null) {
                mainFragment.switchTab(indexExtra);
            }
            mainFragment = findFragment(MainFragment.class);
        }
        loadAppConfig();
        loadUserProfile();
    }

    /**
     * Returns without a request when there is no token, and requests only while no phone is
     * stored, so once a phone is saved later launches skip the call.
     */
    private void loadUserProfile() {
        String token = UserPrefs.getToken();
        String userPhone = UserPrefs.getPhone();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // 已登录但本地没有手机号时，拉取认证信息
        if (TextUtils.isEmpty(userPhone)){
            ApiClient.loadCurrentUserInfo(new BaseObserver<AccountVerifyInfo>(this) {
                @Override
                public void onSuccess(AccountVerifyInfo info) {
                    // Nothing is saved when the info or its phone is null, so the request is
                    // repeated on the next start.
                    if (info == null || info.getCellPhone() == null) {
                        return;
                    }
                    UserPrefs.savePhone(info.getCellPhone());
                    //保存用户认证名称
                    UserPrefs.saveRealName(info.getRealName());
                    // Syncs chat with the stored user's id turned into a string, e.g. 1024 becomes
                    // "1024".
                    ChatHelper.syncUserInfo(UserPrefs.getUserInfo().getUserId()+"");
                }
            });
        }


    }


    private void loadAppConfig(){
        ApiClient.loadAppConfig(new BaseObserver<AppConfigModel>(this){
            @Override
            public void onSuccess(AppConfigModel entity) {
                if (entity==null) {
                    return;
                }
                Log.d("zxz-iconType",String.valueOf(entity.getAppIconType()));
                SettingInfo settingInfo = new SettingInfo();
                settingInfo.setUserAgreement(entity.getUserAgreement());
                settingInfo.setPrivacyAgreement(entity.getPrivacyAgreement());
                settingInfo.setCertificateInfo(entity.getCertificateInfo());
                settingInfo.setBeldaNoIntroduction(entity.getBeldaNoIntroduction());
                settingInfo.setMallQualification(entity.getMallQualification());
                settingInfo.setYunBankCardTips(entity.getYunBankCardTips());
                settingInfo.setHomePageLogo(entity.getHomePageLogo());
                // A fresh SettingInfo replaces the app-wide one each time, holding only the seven
                // values set above.
                AppContext.appInstance.setSettingConfig(settingInfo);
                final AppConfigModel.AndroidVersionBean androidVersionInfo = entity.getAndroidVersion();
                // Returning here also skips the Excel URL save, the update check and the gray flag
                // post, so all three need androidVersion in the response.
                if(androidVersionInfo==null){
                    return;
                }
                int appVersionCode = androidVersionInfo.getVersionCode();
                int currentVersion = AppUtils.getAppVersionCode();

                UserPrefs.saveExcelCache(entity.getExcelTempURL());
                //1.先判断版本更新
                checkAppUpdate(entity);
                //2.判断首页图标是否需要置灰
                LiveBus.getInstance().post2("is_home_page_gray_bg",entity.isHomePageBlack());
            }
        });
        // Logged as soon as the config request is sent, without waiting for its response.
        String appSecret="APP_SECRET_PLACEHOLDER";
        AnalyticsUtils.logEvent(this,"APP_KEY_PLACEHOLDER",appSecret);
    }
    /**
     * Shows the update dialog only when the server versionCode exceeds the installed one; the
     * dialog gets the version bean from its arguments under "android_version_info".
     */
    private void checkAppUpdate(AppConfigModel entity){
        final AppConfigModel.AndroidVersionBean androidVersionInfo = entity.getAndroidVersion();
        if(androidVersionInfo==null){
            return;
        }
        int appVersionCode = androidVersionInfo.getVersionCode();
        int currentVersion = AppUtils.getAppVersionCode();

        UserPrefs.saveExcelCache(entity.getExcelTempURL());

        if(appVersionCode > currentVersion){
            UpdateVersionDialogFragment dialogFragment = new UpdateVersionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("android_version_info",androidVersionInfo);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(),"UpdateVersionDialogFragment");

            // The listener is attached after show(); the toast appears on every tap, but only the
            // first tap starts AppUpgradeUtils.
            dialogFragment.setDownloadListener(url -> {
                ToastUtils.showShort("正在下载中…");
                if(this.isUpdateDownloading){
                    return;
                }
                AppUpgradeUtils.getInstance().upgrade(url);
                this.isUpdateDownloading = true;
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered. It always
     * sets logout_flag and clears the token, and opens LoginActivity only when none is in the
     * stack and the stack holds more than one activity; with a stack of just MainActivity, only
     * the token is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginInvalidEvent(LoginStateEvent event) {
        Activity activity = ActivityStackUtils.findActivity(LoginActivity.class);
        Stack<Activity> fs = ActivityStackUtils.getActivityStack();

        SharedUtils sharedUtils = SharedUtils.getDefault();
        sharedUtils.putBoolean("logout_flag", true);
        UserPrefs.clearToken();
        if (activity == null) {
            if (fs.size() > 1) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        //每次停留在主界面
        if (mainFragment != null && event.loggedIn) {
            mainFragment.switchTab(0);
        }
    }

    /**
     * Default thread mode, so this runs on the poster's thread; switchToLastTab reuses the index
     * MainFragment recorded in onTabUnselected.
     */
    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        ChatHelper.syncUserInfo(UserPrefs.getUserInfo().getUserId()+"");
        //当前栈中Activity数量不超过2的时候才切换
        if (ActivityStackUtils.getActivityStack().size() <= 2 ){
            if (mainFragment != null) {
                mainFragment.switchToLastTab();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored "purchase_order_fragment_current_index" other than the default -1 moves the
        // screen to tab 2, the user center in MainFragment's order.
        if( (int)SpUtils.getPreference(MainActivity.this,"purchase_order_fragment_current_index", -1) !=-1){
            //判断当前mainFragment Null
            if (findFragment(MainFragment.class) == null) {
                mainFragment = MainFragment.newInstance(2);
                int indexExtra = 2;
                mainFragment.switchTab(indexExtra);
            } else {
                if (mainFragment != null) {
                    mainFragment.switchTab(2);
                }
            }
        }
    }
}
