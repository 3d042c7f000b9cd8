/*
 * Collects a real name, an identity number and one card type, submits them to start cloud signing,
 * then opens the returned signing page in WebViewActivity and checks the outcome when the user
 * comes back. initData fetches any saved signing record to fill in the form, preselect its card
 * type and set the submit button from its yunStatus. On return, onResume calls verifyRealName, and
 * its answer goes to showVerifyResult. A success dialog counts down three seconds and then
 * finishes the activity, and onStop cancels that timer.
 */
package com.beldano.haituangou.ui.user.cloud_signing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.user.cloud_signing.model.SigningInfo;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.beldano.haituangou.utils.DialogUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;
import com.pelvebex.base.weight.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

/**
 * 去签约
 */
public class CloudSigningActivity extends BaseActivity {

    @BindView(R.id.et_real_name)
    ClearEditText mEtRealName;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.et_idNumber)
    ClearEditText mEtIdNumber;
    @BindView(R.id.btn_submit)
    MaterialButton mBtnSubmit;
    /**
     * Display labels for the tags, in order. A tag's position is the index into cardTypeCodes and
     * is also the value that mapCardType returns.
     */
    String[] cardTypes = new String[]{"身份证", "港澳台通行证", "护照", "台湾往来大陆通行证"};
    /** The server's code of each card type above, the reverse of mapCardType. */
    int[] cardTypeCodes = new int[]{1, 2, 3, 5};
    /**
     * Kept so onStop can cancel the success countdown. Each startDismissCountdown call overwrites
     * it, so only the latest timer is held.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the signing web page is opened and cleared by the next onResume, which runs one
     * result query.
     */
    private boolean signingPending;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.fitStatusBar(CloudSigningActivity.this, toolbar);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {
        CloudSigningActivity activity = CloudSigningActivity.this;
        // Loads the saved signing record to fill in the form. A null result leaves the fields
        // empty and the button as the layout defines it.
        ApiClient.loadUserSigning(StringCache.getInstance().clearAndGet(), new LoadingObserver<SigningInfo>(activity) {
            @Override
            public void onSuccess(SigningInfo info) {
                if (info == null) return;

                String name = info.getRealName();
                String idNumber = info.getCardId();
                int idType = info.getCardType();
                int yunStatus = info.getYunStatus();
                String bankNo = info.getBankNo();
                mEtRealName.setText(name);
                mEtIdNumber.setText(idNumber);
                // Turns the server's card code into a tag position; an unknown code selects the
                // first tag. This needs the adapter that initView sets to be in place already.
                mFlowLayout.getAdapter().setSelectedList(mapCardType(idType));
                if (!TextUtils.isEmpty(name)) {
                    mEtRealName.setSelection(name.length());
                }
                // Runs after the fields are filled, so a locked form still shows the loaded
                // values.
                updateSubmitState(yunStatus);
            }
        });
    }

    @Override
    protected void initView() {
        getWindow().getDecorView().setBackgroundResource(R.color.color_binding_bank_card_background);
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, "去签约");
        toolbar.setBackgroundResource(R.drawable.bg_toolbar_signing);
        toolbar.setElevation(0);

        // Because at most one tag can be selected, the selected set holds zero or one position,
        // and onViewClicked relies on that.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(new TagAdapter<String>(Arrays.asList(cardTypes)) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = View.inflate(CloudSigningActivity.this, R.layout.item_documents_type, null);
                TextView tv = view.findViewById(R.id.tv_documents_name);
                tv.setText(s);
                return view;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_signing;
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (signingPending) {
            signingPending = false;
            verifyRealName();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling stops a pending success countdown, so it cannot dismiss the dialog and finish
        // the activity after the screen has stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        String realName = mEtRealName.getText().toString();
        String idNumber = mEtIdNumber.getText().toString();

        // The checks run in order: name, then number, then card type. The first failure shows that
        // field's hint as a toast and stops.
        Set<Integer> selectedList = mFlowLayout.getSelectedList();
        int size = selectedList.size();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort(mEtRealName.getHint());
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showShort(mEtIdNumber.getHint());
            return;
        }
        if (size == 0) {
            ToastUtils.showShort("请选择证件类型");
            return;
        }

        // The only selected element is a tag position. For example, position 2 maps through
        // cardTypeCodes to the code "3", which is sent as CardType.
        Integer code = selectedList.iterator().next();
        CloudSigningActivity activity = CloudSigningActivity.this;

        HashMap<String, String> hashMap = StringCache.getInstance().clearAndGet();
        hashMap.put("RealName", realName);
        hashMap.put("CardId", idNumber);
        hashMap.put("CardType", String.valueOf(cardTypeCodes[code]));

        ApiClient.userSigning(hashMap, new LoadingObserver<SigningInfo>(activity) {
            @Override
            public void onSuccess(SigningInfo signingInfo) {
                signingPending = true;
                String url = signingInfo.getSigningUrl();
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

    }

    /**
     * Inverse of cardTypeCodes. Server code 2, 3 or 5 gives tag 1, 2 or 3, and any other code,
     * including 1, gives tag 0.
     */
    private int mapCardType(int source) {
        if (source == 2) {//港澳台通行证
            return 1;
        } else if (source == 3) {//护照
            return 2;
        } else if (source == 5) {//台湾往来大陆通行证
            return 3;
        }
        return 0; // 身份证
    }

    /**
     * Queries the signing result with the name and number currently in the fields, not a stored
     * copy of what was submitted. No card type is sent.
     */
    private void verifyRealName() {
        String realName = mEtRealName.getText().toString();
        String idNumber = mEtIdNumber.getText().toString();

        CloudSigningActivity activity = CloudSigningActivity.this;
        HashMap<String, String> hashMap = StringCache.getInstance().clearAndGet();
        hashMap.put("RealName", realName);
        hashMap.put("CardId", idNumber);
        ApiClient.querySigning(hashMap, new LoadingObserver<SigningInfo>(activity) {
            @Override
            public void onSuccess(SigningInfo result) {
                showVerifyResult(result);
            }
        });
    }

    /**
     * isFinishing keeps a dialog from opening on a closing activity. Status 1 counts as success
     * and starts the countdown. Any other status shows a failure state with a red retry button
     * that only dismisses the dialog, leaving the form open for another try.
     */
    private void showVerifyResult(SigningInfo result) {
        if (isFinishing()) return;
        int status = result.getStatus();
        AlertDialog dialog = DialogUtils.showLayoutDialog(CloudSigningActivity.this, R.layout.dialog_signing_result);
        Window window = dialog.getWindow();
        if (window != null) {
            TextView title = window.findViewById(R.id.tv_signing_state);
            TextView content = window.findViewById(R.id.btn_ok);
            if (status == 1) {
                title.setText("签约成功");
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_signing_success, 0, 0);
                content.setTextColor(ContextCompat.getColor(CloudSigningActivity.this, R.color.colorTxtGray));
                startDismissCountdown(content, dialog);
            } else {
                title.setText("签约失败");
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_signing_failed, 0, 0);
                content.setTextColor(Color.RED);
                content.setText("重新签约");
            }

            // On success, a tap finishes the activity at once instead of waiting for the
            // countdown. On failure it only closes the dialog.
            content.setOnClickListener((v) -> {
                dialog.dismiss();
                if (status == 1) {
                    finish();
                }
            });
        }
    }

    /**
     * Ticks once a second for three seconds, labelling the button with the whole seconds left,
     * then dismisses the dialog and finishes the activity. Integer division truncates, so 2999 ms
     * shows as 2s.
     */
    private void startDismissCountdown(TextView content, Dialog dialog) {
        countDownTimer = new CountDownTimer(3000, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (content != null) {
                    content.setText("我知道了(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (dialog != null) {
                    dialog.dismiss();
                    finish();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Only statuses 0, 1 and 2 change the button; any other value keeps the layout's text. Status
     * 1 locks the whole form: the button, both text fields and every card-type tag.
     */
    private void updateSubmitState(int yunStatus) {
        if (yunStatus == 0) {
            mBtnSubmit.setText("提交");
            mBtnSubmit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CloudSigningActivity.this, R.color.colorPrimary)));
        } else if (yunStatus == 1) {
            mBtnSubmit.setText("签约验证成功，不能编辑修改");
            mBtnSubmit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CloudSigningActivity.this, R.color.colorTxtGray)));
            mBtnSubmit.setEnabled(false);
            mEtRealName.setEnabled(false);
            mEtIdNumber.setEnabled(false);
            //自定义最彻底的点击屏蔽, 也就是让二者获取不了焦点就行了
            mEtRealName.setFocusable(false);
            //控制点击不会获取焦点
            mEtRealName.setFocusableInTouchMode(false);
            mEtIdNumber.setFocusable(false);
            mEtIdNumber.setFocusableInTouchMode(false);
            // Disables the tag views by child index, assuming the layout holds one child for each
            // adapter item.
            int count = mFlowLayout.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                View childAt = mFlowLayout.getChildAt(i);
                childAt.setEnabled(false);
            }

        } else if (yunStatus == 2) {
            mBtnSubmit.setText("签约验证中，可编辑修改");
            mBtnSubmit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(CloudSigningActivity.this, R.color.colorPrimary)));
        }


    }
}
