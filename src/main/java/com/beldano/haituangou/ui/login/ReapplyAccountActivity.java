/*
 * Lets a user resubmit real name, ID card number and password, reusing the registration layout
 * with the phone, code and skip sections hidden. onViewClicked checks the passwords first, then
 * name and ID, and sends only those four values through ApiClient.registerUser. On success it
 * shows a toast and closes the page 300 ms later through finishWithDelay.
 */
package com.beldano.haituangou.ui.login;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.login.model.RegisterModel;
import com.beldano.haituangou.utils.ActivityTransitionUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

/**
 * 重新完善资料页，仅提交实名、身份证和密码。
 */
public class ReapplyAccountActivity extends BaseActivity {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_ok)
    EditText etPasswordOk;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_phone_code_container)
    LinearLayout llPhoneCodeContainer;
    @BindView(R.id.ll_phone_container)
    LinearLayout llPhoneContainer;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    /**
     * 延迟 300 毫秒后关闭页面。
     */
    private void finishWithDelay() {
        // The posted Runnable calls the overridden finish, so the exit transition also waits for
        // the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
    }

    /**
     * 读取输入框文本。
     */
    private String getInputText(TextView textView) {
        // Unlike the password-reset page, nothing is trimmed: "  1234" counts as 6 characters and
        // is sent with its spaces.
        return textView.getText().toString();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
    }

    @Override
    public void finish() {
        super.finish();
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
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "重新完善资料");
        // 隐藏手机号、验证码输入区和跳过按钮。
        llPhoneCodeContainer.setVisibility(View.GONE);
        llPhoneContainer.setVisibility(View.GONE);
        btnSkip.setVisibility(View.GONE);
        // The registration button is relabelled as a plain submit, since this page only resubmits.
        btnRegister.setText("提交");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_reapply;
    }

    @OnClick({R.id.btn_register})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_register) {
            String strRealName = getInputText(etRealName);
            String strCardNumber = getInputText(etCardNumber);
            String pwd = getInputText(etPassword);
            String pwdOk = getInputText(etPasswordOk);
            // Password checks come before name and ID, so with every field empty the password
            // message is the one shown.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdOk)) {
                ToastUtils.showShort(getString(R.string.password_null));
                return;
            }
            // Raw length counts spaces, so "12345 " passes the 6-character minimum.
            if (pwd.length() < 6 || pwdOk.length() < 6) {
                ToastUtils.showShort(getString(R.string.password_less));
                return;
            }
            if (!pwd.equals(pwdOk)) {
                ToastUtils.showShort(getString(R.string.two_password_less));
                return;
            }
            if (TextUtils.isEmpty(strRealName)) {
                ToastUtils.showShort(getString(R.string.realName_isEmpty_input));
                return;
            }
            if (TextUtils.isEmpty(strCardNumber)) {
                ToastUtils.showShort(getString(R.string.cardNumber_isEmpty_input));
                return;
            }
            // Only these four keys are sent; the invitation code field is bound but not read here.
            HashMap<String, String> param = new HashMap<>();
            param.put("Pwd", pwd);
            param.put("RepeatPwd", pwdOk);
            param.put("RealName", strRealName);
            param.put("IdCard", strCardNumber);
            // The loading message covers the request, and the page closes only through onSuccess.
            ApiClient.registerUser(param, new LoadingObserver<RegisterModel>(this, R.string.common_text_request_handling) {
                @Override
                public void onSuccess(RegisterModel data) {
                    ToastUtils.showShort("资料提交成功,等待审核");
                    finishWithDelay();
                }
            });
        }
    }
}
