/*
 * Change-password screen. Its one submit click reads three fields without trimming, checks them,
 * and sends SourcePwd, Pwd and RepeatPwd; on success it stores the returned token and user info,
 * opens LoginActivity and closes. On failure it runs the base error handling and then shows the
 * server's errmsg.
 */
package com.beldano.haituangou.ui.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.login.model.User;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_ok)
    EditText etNewPasswordOk;

    /**
     * No trim, unlike RegisterActivity, so spaces count as characters and input of only spaces
     * passes the emptiness checks.
     */
    private String readText(TextView textView) {
        return textView.getText().toString();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.themeColor);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, R.string.update_password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    /**
     * Checks run in this order, stopping at the first failure: old password empty, new or confirm
     * empty, either shorter than 6, new and confirm differ, new equals old. Example: old "abc123"
     * with new and confirm both "abc123" passes the first four checks and is stopped by the last.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String oldPassword = readText(etOldPassword);
        String newPassword = readText(etNewPassword);
        String confirmPassword = readText(etNewPasswordOk);
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort(getString(R.string.password_old_isEmpty_input));
            return;
        } else {
            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.showShort(getString(R.string.password_null));
                return;
            }
            if (newPassword.length() < 6 || confirmPassword.length() < 6) {
                ToastUtils.showShort(getString(R.string.newPassword_more));
                return;
            }
            if (!newPassword.equals(confirmPassword)) {
                ToastUtils.showShort(getString(R.string.two_password_less));
                return;
            }
            if (oldPassword.equals(newPassword)) {
                ToastUtils.showShort(getString(R.string.password_same_as_old));
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("SourcePwd", oldPassword);//SourcePwd原密码
            map.put("Pwd", newPassword);//Pwd新密码
            map.put("RepeatPwd", confirmPassword);//RepeatPwd重复密码
            ApiClient.updatePassword(map, new LoadingObserver<User>(this, R.string.registring) {
                @Override
                public void onSuccess(User user) {
                    ToastUtils.showShort("修改成功,请重新登录");
                    // The token and user info from the response are saved before LoginActivity
                    // opens.
                    UserPrefs.saveToken(user.getToken());
                    UserPrefs.saveUserInfo(user.getUserInfo());

                    navigateTo(LoginActivity.class);
                    finish();
                }

                @Override
                public void handleError(ErrorInfo errorInfo) {
                    super.handleError(errorInfo);
                    ToastUtils.showShort(errorInfo.getErrmsg());
                }
            });
        }
    }

}
