/*
 * Collects an invite code typed by the user, asks the server to look it up, and passes the
 * returned record, with the typed code attached, to a confirmation dialog. ButterKnife binding in
 * initView fills the text field and wires the submit button, through the generated binding class,
 * to onViewClicked. Empty input is stopped with a toast before any request is made.
 */
package com.beldano.haituangou.ui.invite_code;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.invite_code.model.EnterInviteCodeModel;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class BindingInviteCodeActivity extends BaseActivity {


    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.fitsSystemWindows(true);
        // Light status-bar icons, for a dark background behind the status bar.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected boolean useImmersionBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_invite_code;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String inviteCode = etInvitationCode.getText().toString();
        // Blank input never reaches the server; the user sees a prompt instead.
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        // The map is taken from StringCache, and the code set here under "InviteCode" is the only
        // parameter this method adds.
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        map.put("InviteCode", inviteCode);
        ApiClient.enterInviteCode(map, new LoadingObserver<EnterInviteCodeModel>(BindingInviteCodeActivity.this) {
            @Override
            public void onSuccess(EnterInviteCodeModel response) {
                // A null reply shows nothing, so the user stays on this screen.
                if (response == null) return;
                // The dialog receives only this model, so the typed code is stored on it for the
                // dialog to display and later resubmit.
                response.setInviteCode(inviteCode);
                InviteCodeConfirmDialogFragment fragment = InviteCodeConfirmDialogFragment.newInstance(response);
                fragment.showSafely(getSupportFragmentManager());
            }
        });
    }
}
