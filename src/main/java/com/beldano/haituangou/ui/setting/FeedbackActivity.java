/*
 * Lets the user send free-text feedback together with a contact to the user-feedback endpoint. The
 * base activity calls getLayoutId for the layout and initView to bind fields, set the title and
 * focus the feedback box. Tapping the card wrapper refocuses the box and opens the keyboard.
 * Submitting checks that both fields are filled, posts them, and closes the screen one second
 * after the call succeeds.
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

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_feedback)
    ClearEditText mEtFeedback;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.feedback_wrapper)
    CardView mFeedbackWrapper;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // toolbar comes from BaseActivity.
        ToolbarHelper2.applyShadow(this,toolbar);
    }

    @Override
    protected void initView() {
        // Fields are bound here, so requestFocus below is the first safe use of mEtFeedback.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this,"\u610f\u89c1\u53cd\u9988");
        mEtFeedback.requestFocus();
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
        return R.layout.feedback_activity;

    }


    @Override
    protected void initData() {

    }

    /**
     * The card and the submit button share this handler and are told apart by id.
     */
    @OnClick({R.id.feedback_wrapper, R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Unlike the deletion screen, the keyboard stays open during this check.
                String feedback = mEtFeedback.getText().toString();
                String contact = mEtContact.getText().toString();
                // The feedback is checked before the contact, so with both empty only the feedback
                // hint shows.
                if (TextUtils.isEmpty(feedback)) {
                    ToastUtils.showShort(mEtFeedback.getHint());
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showShort(mEtContact.getHint());
                    return;
                }
                // The map is obtained from the StringCache singleton rather than created per
                // request.
                HashMap<String, String> map = StringCache.getInstance().clearAndGet();;
                map.put("contact", contact);
                // The feedback text is sent under "suggestion", the same key the deletion screen
                // uses for the account name.
                map.put("suggestion", feedback);
                // LoadingObserver gets this activity and a progress text; failures are left to its
                // default handling.
                ApiClient.userFeedback( map, new LoadingObserver<String>(this, "\u63d0\u4ea4\u4e2d...") {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showLong("\u63d0\u4ea4\u6210\u529f\uff01\u611f\u8c22\u60a8\u7684\u5b9d\u8d35\u7684\u610f\u89c1\uff0c\u662f\u6211\u4eec\u524d\u8fdb\u7684\u52a8\u529b");
                        // Posting through the card view delays finish by 1000 ms, shorter than the
                        // deletion screen's 3000 ms.
                        mFeedbackWrapper.postDelayed(() -> {
                            finish();
                        }, 1000);

                    }
                });
                break;
            // The field is made focusable before requestFocus, so tapping anywhere on the card
            // moves input into it.
            case R.id.feedback_wrapper:
                mEtFeedback.setFocusable(true);
                mEtFeedback.setFocusableInTouchMode(true);
                mEtFeedback.requestFocus();
                KeyboardUtils.showKeyboard(this);
                break;
        }
    }


}
