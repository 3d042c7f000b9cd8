/*
 * On each launch, checks whether the agreement flag is already stored. If it is, the main screen
 * opens at once; otherwise the agreement dialog is shown and the screen waits for the answer.
 * Agreeing records the flag that the request layer reads, signals the application to start its
 * SDKs, then opens the main screen. Refusing closes this screen.
 */
package com.beldano.haituangou;

import android.content.Intent;

import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.config.Config;
import com.beldano.haituangou.ui.main.MainActivity;
import com.beldano.haituangou.ui.user.agreement.PrivacyPolicyPopupFragment;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.SharedUtils;
import com.pelvebex.base.utils.SpUtils;

/**
 * 启动页：首次启动先同意用户协议与隐私政策，之后进入首页（首页会关闭本页）。
 */
public class SplashActivity extends BaseActivity {

    /** 协议页面的默认地址（与登录页、协议弹框一致） */
    private static final String AGREEMENT_URL = "http://m.shop.example/UserAgreement.html";

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void initData() {
        if (SharedUtils.getDefault().getBoolean(Config.AGREE_PROTOCOL, false)) {
            openMain();
            // Returning here keeps the agreement dialog from being shown to a user who has already
            // agreed.
            return;
        }
        PrivacyPolicyPopupFragment dialog = PrivacyPolicyPopupFragment.newInstance();
        dialog.setOnAgreeListener(agreed -> {
            if (!agreed) {
                finish();
                return;
            }
            // agree_protocol is stored by the dialog; the request interceptor reads is_agreement,
            // and AppContext starts the SDKs on is_sdk_init_flag.
            SpUtils.putPreference(this, "is_agreement", true);
            LiveBus.getInstance().post2("is_sdk_init_flag", true);
            openMain();
        });
        dialog.showDialog(this, AGREEMENT_URL, AGREEMENT_URL);
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the launching intent's index extra on to the main screen, or 0 when the extra is
        // absent.
        intent.putExtra("index", getIntent().getIntExtra("index", 0));
        startActivity(intent);
    }
}
