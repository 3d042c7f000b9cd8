/*
 * Runs one form in two modes picked by the "isRegister" intent extra: creating a new account, or
 * completing the profile of the user already stored in UserPrefs. initData fetches the app config,
 * stores it, and applyAppConfig then reads the stored copy to decide whether the SMS-code row and
 * the intro text show. All four bound clicks reach onViewClicked, which checks the fields in a
 * fixed order and posts them to one of two endpoints; the skip button instead reloads the user and
 * returns to MainActivity. The SMS countdown timer is made on first use, reused, and cancelled in
 * onDestroy.
 */
package com.beldano.haituangou.ui.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.RefreshUserEvent;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.login.model.RegisterModel;
import com.beldano.haituangou.ui.login.model.User;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.ui.login.model.VerifyCodeModel;
import com.beldano.haituangou.ui.main.MainActivity;
import com.beldano.haituangou.utils.ActivityTransitionUtils;
import com.beldano.haituangou.utils.AppConfigStore;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_get_sms_code)
    MaterialButton btnGetSmsCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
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
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_phone_code)
    LinearLayout llPhoneCode;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    /**
     * Index into the three-entry list built in showMemberLevelDialog; it starts at 0, so the first
     * entry is checked the first time the dialog opens.
     */
    private int memberLevelIndex;
    /**
     * Created on the first SMS request and reused after that; onDestroy cancels it and sets it to
     * null so no later tick touches the button.
     */
    private CountDownTimer countDownTimer;
    // 是否需要开启短信功能
    private boolean phoneCodeRequired = true;
    // isVerify 实名认证状态
    private int verifyStatus;
    /**
     * Loaded only in profile mode; it stays null in register mode.
     */
    private UserInfo userInfo;
    /**
     * Read from the intent extra, defaulting to false, which selects profile mode; applyAppConfig
     * also uses it to decide whether the intro shows.
     */
    private boolean isRegister;

    /**
     * Posts finish() to run 300 ms after the call instead of at once; new Handler() binds to the
     * looper of the calling thread.
     */
    private void finishDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);
    }

    /**
     * Both the success and the error path end in applyAppConfig, so a failed request still applies
     * any config stored earlier; if none was ever stored, applyAppConfig returns early and
     * phoneCodeRequired keeps its default of true.
     */
    private void loadAppConfig() {
        ApiClient.loadAppConfig(new BaseObserver<AppConfigModel>(this) {
            @Override
            public void onSuccess(AppConfigModel model) {
                AppConfigStore.saveAppConfig(model);
                applyAppConfig();
            }

            @Override
            public void handleError(ErrorInfo error) {
                // Keeps the base error handling before falling back to the stored config.
                super.handleError(error);
                applyAppConfig();
            }
        });
    }

    /**
     * Trimming means input of only spaces counts as empty in every check in onViewClicked.
     */
    private String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Runs 60 s with 1 s ticks; each tick shows whole seconds by integer division, so 42300 ms
     * left shows "42s重新获取", and the button stays disabled until onFinish enables it again. Calling
     * it again restarts the same timer from the full 60 s.
     */
    private void startSmsCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetSmsCode.setText(millisUntilFinished / 1000 + "s重新获取");
                    btnGetSmsCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    btnGetSmsCode.setText("获取验证码");
                    btnGetSmsCode.setEnabled(true);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Reads the stored config rather than the fresh model, which makes the success and error paths
     * behave alike. phoneCodeRequired also controls whether the code is checked and whether "Code"
     * is sent. In profile mode this can override the SMS-row visibility that initView set from
     * verifyStatus, whichever runs last.
     */
    private void applyAppConfig() {
        AppConfigModel appConfigModel = AppConfigStore.getAppConfig();
        if (appConfigModel == null) {
            return;
        }
        phoneCodeRequired = appConfigModel.isIsCheckPhoneCode();
        llPhoneCode.setVisibility(phoneCodeRequired ? View.VISIBLE : View.GONE);
        // The intro shows only in register mode and only when the explanation is non-null; its
        // text is set either way.
        tvIntro.setVisibility((appConfigModel.getRegExplain() != null && isRegister) ? View.VISIBLE : View.GONE);
        tvIntro.setText(appConfigModel.getRegExplain());
    }

    /**
     * A tap stores the chosen index at once, and only the positive button copies that entry into
     * tvMemberLevel.
     */
    private void showMemberLevelDialog() {
        ArrayList<String> levels = new ArrayList<>();
        levels.add("1");
        levels.add("2");
        levels.add("3");
        new AlertDialog.Builder(this)
                .setTitle("选择等级")
                .setSingleChoiceItems(
                        levels.toArray(new String[0]), memberLevelIndex,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                memberLevelIndex = which;
                            }
                        })
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int whichButton) {
                                tvMemberLevel.setText(levels.get(memberLevelIndex));
                            }
                        }).create().show();
    }

    /**
     * Success path of profile mode. The sticky post keeps the event, so a subscriber that
     * registers later still receives it; the screen then opens MainActivity and closes 300 ms
     * later.
     */
    private void onRegisterSuccess(RegisterModel model) {
        ToastUtils.showShort("资料已提交，等待审核");

        EventBus.getDefault().postSticky(new RefreshUserEvent());
        navigateTo(MainActivity.class);
        finishDelayed();
    }

    /**
     * Returns false for every key without calling super, so Activity's own onKeyDown handling
     * never runs here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
    }

    /**
     * Every close, including the toolbar back arrow and finishDelayed, passes through here and
     * runs the exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityTransitionUtils.exitActivity(this);
    }

    @Override
    protected void initData() {
        loadAppConfig();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initAfterViews() {
    }

    /**
     * Views are bound first because every later line in this method uses them. In profile mode, a
     * null toolbar or a null stored userInfo returns early and leaves the layout's default button
     * text and visibility.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        isRegister = getIntent().getBooleanExtra("isRegister", false);

        if (isRegister) {
            ToolbarHelper2.setTitle(this, getString(R.string.register));
            btnRegister.setText("注册");
            btnSkip.setVisibility(View.GONE);
        } else {
            Toolbar toolbar = ToolbarHelper2.setTitle(this, "完善资料");
            userInfo = UserPrefs.getUserInfo();
            if (toolbar == null) return;
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (userInfo == null) return;

            verifyStatus = userInfo.getIsVerify();
            btnRegister.setText("提交");
            // 其它状态不显示跳过按钮
            btnSkip.setVisibility(verifyStatus == -1 ? View.VISIBLE : View.GONE);
            // Status 5 hides the SMS-code row. applyAppConfig may change this again when the
            // config arrives.
            llPhoneCode.setVisibility(verifyStatus == 5 ? View.GONE : View.VISIBLE);
            // Only the presence of the extra counts; any value hides the skip button whatever the
            // status.
            if (getIntent().hasExtra("isShowSkipBtn"))
                btnSkip.setVisibility(View.GONE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Cancelling the timer stops ticks from running against a destroyed view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 获取验证码或者注册
     */
    @OnClick({R.id.btn_get_sms_code, R.id.btn_register, R.id.tv_member_level, R.id.btn_skip})
    public void onViewClicked(View view) {
        // The phone number is read once, before the switch, and shared by the SMS and submit
        // branches.
        String phone = getTrimmedText(etPhone);
        switch (view.getId()) {
            // Sends the phone with Type "1". The countdown starts as soon as the request is sent,
            // without waiting for the response, so a failed send still locks the button for 60 s.
            case R.id.btn_get_sms_code: {
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.phone_isEmpty_input));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("CellPhone", phone);
                params.put("Type", "1");
                ApiClient.loadVerifyCode(params, new BaseObserver<VerifyCodeModel>(this) {
                    @Override
                    public void onSuccess(VerifyCodeModel model) {
                        ToastUtils.showShort("已发送，请注意查收短信");
                    }
                });
                startSmsCountdown();
                break;
            }
            // Checks run in this order, and the first failure shows a toast and stops: phone, code
            // (only when required), both passwords filled, both at least 6 characters, equal, real
            // name, ID number. Example: password "12345" with repeat "123456" fails the length
            // check before the match check is reached.
            case R.id.btn_register: {
                String smsCode = getTrimmedText(etSmsCode);
                String realName = getTrimmedText(etRealName);
                String cardNumber = getTrimmedText(etCardNumber);
                String password = getTrimmedText(etPassword);
                String passwordRepeat = getTrimmedText(etPasswordOk);
                // 填写手机号码
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.phone_isEmpty_input));
                    return;
                }
                // 填写短信验证码（判断是否需要）
                if (TextUtils.isEmpty(smsCode)) {
                    if (phoneCodeRequired) {
                        ToastUtils.showShort(getString(R.string.sms_code_isEmpty_input));
                        return;
                    }
                }
                //填写新密码 && 填写确认密码
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordRepeat)) {
                    ToastUtils.showShort(getString(R.string.password_null));
                    return;
                }
                //密码最小长度
                if (password.length() < 6 || passwordRepeat.length() < 6) {
                    ToastUtils.showShort(getString(R.string.password_less));
                    return;
                }
                //密码是否一致
                if (!password.equals(passwordRepeat)) {
                    ToastUtils.showShort(getString(R.string.two_password_less));
                    return;
                }
                // 填写真实姓名
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showShort(getString(R.string.realName_isEmpty_input));
                    return;
                }
                // 填写身份证号码
                if (TextUtils.isEmpty(cardNumber)) {
                    ToastUtils.showShort(getString(R.string.cardNumber_isEmpty_input));
                    return;
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("CellPhone", phone);
                // When no code is required, "Code" is left out of the request even if the user
                // typed one.
                if (phoneCodeRequired) {
                    params.put("Code", smsCode);
                }

                params.put("Pwd", password);
                params.put("RepeatPwd", passwordRepeat);
                params.put("RealName", realName);
                params.put("IdCard", cardNumber);

                // Register mode calls registerByPhone and closes after a toast; profile mode calls
                // registerAccount and goes on to onRegisterSuccess.
                if (isRegister) {
                    ApiClient.registerByPhone(params, new LoadingObserver<RegisterModel>(this, R.string.registring) {
                        @Override
                        public void onSuccess(RegisterModel model) {
                            ToastUtils.showShort("注册成功，赶快登录去吧");
                            finishDelayed();
                        }
                    });
                } else {
                    ApiClient.registerAccount(params, new LoadingObserver<RegisterModel>(this, R.string.registring) {
                        @Override
                        public void onSuccess(RegisterModel model) {
                            onRegisterSuccess(model);
                        }
                    });
                }

                break;
            }
            case R.id.tv_member_level:
                showMemberLevelDialog();
                break;
            // Sends an empty parameter map. On success it saves the token and user info before
            // opening MainActivity; it posts a non-sticky refresh only when MainActivity is
            // already in the stack, then closes any LoginActivity and this screen.
            case R.id.btn_skip:
                ApiClient.loadUserData(new HashMap<>(), new BaseObserver<User>(this) {
                    @Override
                    public void onSuccess(User user) {
                        UserPrefs.saveToken(user.getToken());
                        UserPrefs.saveUserInfo(user.getUserInfo());
                        navigateTo(MainActivity.class);
                        //如果当前已存在主页面 发送事件
                        if (ActivityStackUtils.findActivity(MainActivity.class) != null) {
                            EventBus.getDefault().post(new RefreshUserEvent());
                        }
                        //登陆页面 退出
                        Activity loginActivity = ActivityStackUtils.findActivity(LoginActivity.class);
                        if (loginActivity != null) loginActivity.finish();
                        finish();
                    }
                });
                break;
        }
    }
}
