/*
 * Shows whether the account's verification has been approved and lets the user refresh that
 * status. initView first draws the status stored in UserPrefs. initData then calls onRefresh,
 * which starts the spinner and calls loadMemberInfo. A successful reply updates the stored user
 * info and calls updateStatusView, which also records verifyStatus. The button listener reads
 * verifyStatus: it either closes the page (status 1) or opens the invite-code binding page (status
 * 2 or 5). The back key moves the task to the background instead of closing the page.
 */
package com.beldano.haituangou.ui.login;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.invite_code.BindingInviteCodeActivity;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;

import java.util.HashMap;

/**
 * 审核状态页。
 */
public class AccountWaitAuditActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tv_title;
    private Button btn_next;
    /**
     * Holds the status most recently drawn by updateStatusView. It starts at 0, the waiting case,
     * so until a status is drawn a button click matches neither branch and does nothing.
     */
    private int verifyStatus;


    /**
     * Fetches the verification status from the server, writes it into the stored user info and
     * redraws the page. Each call takes a fresh parameter map from StringCache.
     */
    private void loadMemberInfo() {
        HashMap<String, String> tag = StringCache.getInstance().clearAndGet();
        ApiClient.loadMemberInfo(tag, new BaseObserver<MemberInfoModel>(this) {
            @Override
            public void handleError(ErrorInfo e) {
                super.handleError(e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the spinner that onRefresh started, using RefreshUtils' delayed stop
                // rather than stopping it immediately.
                RefreshUtils.stopRefreshDelayed(swipeRefreshLayout);
            }

            @Override
            public void onSuccess(MemberInfoModel response) {
                // A missing body or missing top info leaves both the stored data and the page as
                // they were.
                if (response == null || response.getTopInfo() == null) {
                    return;
                }
                int status = response.getTopInfo().getIsVerify();
                // Only the verification flag of the stored user is overwritten; the other stored
                // fields are saved back unchanged.
                UserInfo userInfo = UserPrefs.getUserInfo();
                if (userInfo != null) {
                    userInfo.setIsVerify(status);
                }
                UserPrefs.saveUserInfo(userInfo);
                // The rebate type from the same reply is persisted separately as the user type.
                UserPrefs.saveUserType(response.getTopInfo().getRebateType());
                updateStatusView(status, response.getTopInfo().getUserName());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateStatusView(int status, String userName) {
        // Recording the status here keeps the button listener in step with whatever was last
        // shown, whether from the stored user or from the server.
        verifyStatus = status;
        // For example, status 5 takes the refused branch, with the refused icon, a visible button
        // and the resubmit text. Status 3 hits default, which only hides the button and leaves the
        // title's icon and text as they were.
        switch (status) {
            case 0:
                tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_audit_wait, 0, 0);
                tv_title.setText(userName + "\n等待审核通过，请耐心等待！");
                btn_next.setVisibility(View.GONE);
                break;
            case 1:
                tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_audit_wait, 0, 0);
                tv_title.setText(userName + "\n已经审核通过");
                btn_next.setVisibility(View.VISIBLE);
                btn_next.setText("返回");
                break;
            case 2:
            case 5:
                tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_audit_refused, 0, 0);
                tv_title.setText(userName + "\n审核被拒绝！");
                btn_next.setVisibility(View.VISIBLE);
                btn_next.setText("重新提交申请");
                break;
            default:
                btn_next.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void setListener() {
        // For status 0 or any unlisted status the button is hidden; if a click does arrive,
        // neither branch runs.
        btn_next.setOnClickListener(view -> {
            // 审核通过后直接关闭本页。
            if (verifyStatus == 1) {
                 finish();
            } else if (verifyStatus == 2|| verifyStatus == 5) {
                // 被拒绝后跳转到绑定邀请码页重新提交。
                navigateTo(BindingInviteCodeActivity.class);
                // Finishing after navigating keeps this page out of the back stack behind the
                // invite-code page.
                finish();
            }
        });
    }

    @Override
    protected void initAfterViews() {
    }



    @Override
    protected void initData() {
        // The refresh runs at once, so the stored status drawn in initView is replaced by the
        // server's once the reply arrives.
        onRefresh();
    }

    @Override
    protected void initView() {
        Toolbar createTitleToolbar = ToolbarHelper2.setTitle(this, "账号审核状态");
        if(createTitleToolbar != null){
            createTitleToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Views are looked up by hand here and must be assigned before updateStatusView runs
        // below, since it writes to tv_title and btn_next.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.base_activity_swipe_refresh_layout);
        RefreshUtils.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_next = (Button) findViewById(R.id.btn_next);
        // The stored status is drawn before any network reply; with no stored user, the page keeps
        // its layout defaults until loadMemberInfo succeeds.
        UserInfo userInfo = UserPrefs.getUserInfo();
        if(userInfo != null){
            updateStatusView(userInfo.getIsVerify(), userInfo.getUserName());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_wait_audit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按返回键时把应用移到后台。
            moveTaskToBack(true);
            // Returning true consumes the back key, so the Activity is not finished and stays
            // under the task when it returns to the foreground.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the first load in initData share this path.
        RefreshUtils.startRefreshing(swipeRefreshLayout);
        loadMemberInfo();
    }
}
