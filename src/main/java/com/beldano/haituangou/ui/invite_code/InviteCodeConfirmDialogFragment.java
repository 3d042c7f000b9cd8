/*
 * Shows the invite record found by the lookup step and lets the user close or confirm it. On
 * confirm it binds the code on the server, saves the returned verify status into the stored user
 * info, and opens the next screen. The record travels in the fragment arguments as a Serializable
 * under "model". onCreate reads it back before initView fills the views, so a recreated fragment
 * still has it. After a successful bind, both the dialog and its host activity close.
 */
package com.beldano.haituangou.ui.invite_code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseDialogFragment;
import com.beldano.haituangou.ui.invite_code.model.EnterInviteCodeModel;
import com.beldano.haituangou.ui.login.ReapplyAccountActivity;
import com.beldano.haituangou.ui.login.RegisterActivity;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class InviteCodeConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Null when the arguments carry no model; submitInviteCode and initView both check for that.
     */
    private EnterInviteCodeModel inviteCodeModel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_code_confirm;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        // Touches outside the dialog do not close it, so the user must use one of its buttons.
        return false;
    }

    private void submitInviteCode() {
        if (inviteCodeModel == null) {
            ToastUtils.showShort("邀请码信息不存在");
            return;
        }
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        // Resends the code that BindingInviteCodeActivity stored on the model after the lookup.
        map.put("InviteCode", inviteCodeModel.getInviteCode());
        ApiClient.bindInviteCode(map, new LoadingObserver<EnterInviteCodeModel>() {
            @Override
            public void onSuccess(EnterInviteCodeModel enterInviteCodeModel) {
                String isVerify = enterInviteCodeModel.getIsVerify();
                // An empty status leaves the stored user info unchanged, keeps the dialog open and
                // opens no screen.
                if (TextUtils.isEmpty(isVerify)) return;
                UserInfo userInfo = UserPrefs.getUserInfo();
                if (userInfo == null) {
                    // When no user info is saved yet, a fresh object is created so the status can
                    // still be stored.
                    userInfo = new UserInfo();
                }
                userInfo.setIsVerify(TextHelper.toIntSafe(isVerify));
                UserPrefs.saveUserInfo(userInfo);

                // The status decides the next screen: "4" opens RegisterActivity without a skip
                // button, and any other non-empty value, such as "2", opens
                // ReapplyAccountActivity.
                if (TextHelper.toIntSafe(isVerify) == 4) {
                    Intent intent = new Intent(activity, RegisterActivity.class);
                    intent.putExtra("isShowSkipBtn", false);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, ReapplyAccountActivity.class));
                }
                dismissDialog();
                // Finishing the host activity removes the invite entry screen from the back stack,
                // so Back does not return to it.
                activity.finish();

            }
        });
    }

    /**
     * Passing the model through the arguments, not a field, lets it survive the fragment being
     * recreated by the system.
     */
    public static InviteCodeConfirmDialogFragment newInstance(EnterInviteCodeModel data) {

        Bundle args = new Bundle();
        args.putSerializable("model", data);
        InviteCodeConfirmDialogFragment fragment = new InviteCodeConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        view.findViewById(R.id.btn_closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInviteCode();
            }
        });
        ImageView ivHeadIcon = view.findViewById(R.id.iv_head_icon);
        TextView tvInviteCode = view.findViewById(R.id.tv_invite_code);
        TextView tvInviteName = view.findViewById(R.id.tv_invite_name);

        // Without a model the buttons still work, but the avatar, code and name stay empty.
        if (inviteCodeModel == null) return;
        ImageLoader2.loadSized(ivHeadIcon, inviteCodeModel.getUserHead(), 180, 180);
        tvInviteCode.setText(inviteCodeModel.getInviteCode());
        // The real name is used unless it is null; an empty real name is still shown and does not
        // fall back to the user name.
        tvInviteName.setText(inviteCodeModel.getRealName() != null ? inviteCodeModel.getRealName() : inviteCodeModel.getUserName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is non-null only when the fragment was built through newInstance.
        inviteCodeModel = (EnterInviteCodeModel) getArguments().getSerializable("model");
    }
}
