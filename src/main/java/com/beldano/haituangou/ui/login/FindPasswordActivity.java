/*
 * Resets the password for a phone number, optionally checked with an SMS code. initData calls
 * applySmsConfig, which reads the stored app config, sets smsCodeRequired and shows or hides the
 * code widgets. onViewClicked serves both buttons: it either requests a code with Type 2 and
 * starts the resend countdown, or validates the form and posts the reset, closing the page on
 * success. One CountDownTimer is created lazily, restarted on each send and cancelled in
 * onDestroy.
 */
package com.beldano.haituangou.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.login.model.VerifyCodeModel;
import com.beldano.haituangou.utils.ActivityTransitionUtils;
import com.beldano.haituangou.utils.AppConfigStore;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

/**
 * 找回密码页，支持手机号和短信验证码重置。
 */
public class FindPasswordActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.btn_get_sms_code)
    MaterialButton btnGetSmsCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_ok)
    EditText etPasswordOk;
    @BindView(R.id.ll_sms_code)
    LinearLayout llSmsCode;
    private CountDownTimer smsTimer;
    /**
     * Stays false when no app config is stored, so submit then skips the code check even if the
     * code widgets are visible by layout default.
     */
    private boolean smsCodeRequired;

    /**
     * 按配置决定是否展示短信验证码输入区。
     */
    private void applySmsConfig() {
        AppConfigModel configModel = AppConfigStore.getAppConfig();
        if (configModel == null) {
            return;
        }
        smsCodeRequired = configModel.isIsCheckPhoneCode();
        btnGetSmsCode.setVisibility(smsCodeRequired ? View.VISIBLE : View.GONE);
        llSmsCode.setVisibility(smsCodeRequired ? View.VISIBLE : View.GONE);
    }

    private String getTrimmedText(TextView textView) {
        // Trims the ends, then removes every ASCII space inside the text, so " 138 1234 " becomes
        // "1381234". Other whitespace inside the text is kept.
        return textView.getText().toString().trim().replaceAll(" ", "");
    }

    /**
     * 启动重新发送倒计时。
     */
    private void startSmsCountdown() {
        if (smsTimer == null) {
            // Runs 60 seconds with a tick each second; 42500 ms remaining shows "42s重新获取" because
            // integer division drops the fraction.
            smsTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetSmsCode.setText((millisUntilFinished / 1000) + "s重新获取");
                    // The button stays disabled on every tick and is re-enabled only in onFinish,
                    // so another send can't be triggered until the countdown ends.
                    btnGetSmsCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    btnGetSmsCode.setText("获取验证码");
                    btnGetSmsCode.setEnabled(true);
                }
            };
        }
        // Calling start on the existing timer restarts it from the full 60 seconds.
        smsTimer.start();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a successful reset, runs the exit transition after
        // super.finish.
        ActivityTransitionUtils.exitActivity(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void initData() {
        applySmsConfig();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(FindPasswordActivity.this, R.string.find_password_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @OnClick({R.id.btn_submit, R.id.btn_get_sms_code})
    public void onViewClicked(View view) {
        // The phone number is read once and used by both buttons.
        String tel = getTrimmedText(etPhone);
        switch (view.getId()) {
            case R.id.btn_get_sms_code:
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.showShort(getString(R.string.phone_isEmpty_input));
                    return;
                }
                HashMap<String, String> smsParam = new HashMap<>();
                smsParam.put("CellPhone", tel);
                // 重置密码短信 Type=2
                smsParam.put("Type", "2");
                ApiClient.loadVerifyCode(smsParam, new BaseObserver<VerifyCodeModel>(FindPasswordActivity.this) {
                    @Override
                    public void onSuccess(VerifyCodeModel response) {
                        ToastUtils.showShort("已发送，请注意查收短信");
                    }
                });
                // The countdown starts when the request is sent, before any reply arrives.
                startSmsCountdown();
                break;
            case R.id.btn_submit:
                String smsCode = getTrimmedText(etSmsCode);
                String pwd = getTrimmedText(etPassword);
                String pwdOk = getTrimmedText(etPasswordOk);
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.showShort(getString(R.string.phone_isEmpty_input));
                    return;
                }
                // The code is checked only when the config requires it; otherwise an empty code
                // passes and is still sent below.
                if (smsCodeRequired && TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort(getString(R.string.sms_code_isEmpty_input));
                    return;
                }
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdOk)) {
                    ToastUtils.showShort(getString(R.string.password_null));
                    return;
                }
                // Length is measured after spaces are removed, so "ab cd e" becomes "abcde" (5
                // characters) and is rejected.
                if (pwd.length() < 6 || pwdOk.length() < 6) {
                    ToastUtils.showShort(getString(R.string.newPassword_more));
                    return;
                }
                if (!pwd.equals(pwdOk)) {
                    ToastUtils.showShort(getString(R.string.two_password_less));
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                param.put("CellPhone", tel);
                // The code key is always present and holds an empty string when no code was
                // entered.
                param.put("code", smsCode);
                param.put("Pwd", pwd);
                param.put("RepeatPwd", pwdOk);
                // LoadingObserver shows the request-handling message while the reset is in flight.
                ApiClient.forgetPasswordByPhone(param, new LoadingObserver<ApiResponse>(this, R.string.common_text_request_handling) {
                    @Override
                    public void handleError(ErrorInfo e) {
                        super.handleError(e);
                        // After the base error handling, the server's error message is also shown
                        // as a toast.
                        ToastUtils.showShort(e.getErrmsg());
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        ToastUtils.showShort("重置成功，赶快去登录吧");
                        // The qualified this reaches the Activity's finish, with its exit
                        // transition, from inside the anonymous observer.
                        FindPasswordActivity.this.finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsTimer != null) {
            // Cancelling stops further ticks from writing to the button after the Activity is
            // destroyed; nulling lets a later startSmsCountdown build a new timer.
            smsTimer.cancel();
            smsTimer = null;
        }
    }
}
