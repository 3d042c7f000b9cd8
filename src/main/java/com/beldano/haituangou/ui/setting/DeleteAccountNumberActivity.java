/*
 * Collects an account name and a contact and submits them through the user-feedback endpoint,
 * which is how a deletion request is sent from this screen. The base activity drives the hooks:
 * getLayoutId supplies the layout, and initView binds the annotated fields before any handler can
 * use them. Tapping the card focuses the account field and opens the keyboard. Submitting checks
 * both fields, posts them, and closes the screen three seconds after the call succeeds.
 */
package com.beldano.haituangou.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.pelvebex.base.weight.ClearEditText;

import java.util.HashMap;

public class DeleteAccountNumberActivity extends BaseActivity {

    @BindView(R.id.et_delete_account)
    ClearEditText et_delete_account;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.delete_account_wrapper)
    CardView delete_account_wrapper;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // toolbar is inherited from BaseActivity.
        ToolbarHelper2.applyShadow(this,toolbar);
    }

    @Override
    protected void initView() {
        // The annotated fields stay null until this bind call, so no code may touch them before
        // initView.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this,"\u7533\u8bf7\u5220\u9664\u8d26\u53f7");
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }

    //获取布局文件
    @Override
    public int getLayoutId() {
        return R.layout.delete_account_number_activity;
    }


    @Override
    protected void initData() {

    }

    /**
     * Both the card and the submit button are routed to this one method and told apart by view id.
     */
    @OnClick({R.id.delete_account_wrapper, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The keyboard is hidden before validation, so it closes even when a field turns
                // out to be empty.
                KeyboardUtils.hideKeyboard(this);
                String username = et_delete_account.getText().toString();
                String contact = mEtContact.getText().toString();
                // The account field is checked first, so when both fields are empty only the
                // account hint is shown.
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showShort(et_delete_account.getHint());
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showShort(mEtContact.getHint());
                    return;
                }
                // The request map comes from the StringCache singleton instead of being allocated
                // here.
                HashMap<String, String> map = StringCache.getInstance().clearAndGet();;
                map.put("contact", contact);
                // The account text goes under the "suggestion" key, the same two keys
                // FeedbackActivity sends.
                map.put("suggestion", username);
                // Only onSuccess is overridden, so LoadingObserver handles failures and the
                // progress dialog.
                ApiClient.userFeedback(map, new LoadingObserver<String>(this, "\u63d0\u4ea4\u4e2d...") {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showLong("\u63d0\u4ea4\u5220\u9664\u5e10\u53f7\u7533\u8bf7\u6210\u529f\uff01\u611f\u8c22\u60a8\u7684\u4f7f\u7528\uff0c\u6211\u4eec\u5c067\u4e2a\u5de5\u4f5c\u65e5\u5185\u8054\u7cfb\u60a8\uff0c\u518d\u6b21\u786e\u8ba4\u540e\u5c06\u5220\u9664\u60a8\u7684\u8d26\u53f7");
                        // finish runs 3000 ms later through the card's message queue, so the
                        // screen stays open while the long toast is shown.
                        delete_account_wrapper.postDelayed(() -> {
                            finish();
                        }, 3000);

                    }
                });
                break;
            // Making the field focusable again before requestFocus lets the tap on the card move
            // focus into it even if it was not focusable at that point.
            case R.id.delete_account_wrapper:
                et_delete_account.setFocusable(true);
                et_delete_account.setFocusableInTouchMode(true);
                et_delete_account.requestFocus();
                KeyboardUtils.showKeyboard(this);
                break;
        }
    }


}
