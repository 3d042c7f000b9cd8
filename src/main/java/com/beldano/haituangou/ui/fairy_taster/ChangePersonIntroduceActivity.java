/*
 * Lets the user edit a personal introduction passed in through the "introduce_content" intent
 * extra and send it to the server. initView fills and focuses the text box. The top-right action
 * checks that the text is not empty and calls submitIntroduction. The screen closes only when the
 * request succeeds.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class ChangePersonIntroduceActivity extends BaseActivity {

    @BindView(R.id.et_input_person_introduce)
    EditText et_input_person_introduce;

    /**
     * Replaced in initView by the intent extra; the empty default only holds until then.
     */
    String introduceContent = "";

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
        // Runs after the helper call so the toolbar ends with zero elevation, whatever the helper
        // set.
        toolbar.setElevation(0);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        introduceContent = getIntent().getStringExtra("introduce_content");
        ToolbarHelper2.setTitle(this, "");
        ToolbarHelper.bindTitleWithIcons(this, "个人介绍",R.color.primaryColor);
        // Converts 10 dp to pixels for each side so the padding scales with screen density.
        et_input_person_introduce.setPadding(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));

        et_input_person_introduce.setText(introduceContent);
        et_input_person_introduce.requestFocus();
        et_input_person_introduce.setFocusable(true);
        et_input_person_introduce.setFocusableInTouchMode(true);
        // Puts the cursor after the last loaded character, e.g. at index 12 for a 12-character
        // text, so typing continues at the end.
        et_input_person_introduce.setSelection(introduceContent.length());
        // Set after the text is loaded; it caps what the user can type at 200 characters.
        et_input_person_introduce.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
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
    public int getLayoutId() {
        return R.layout.activity_change_person_introduce;
    }

    @OnClick({R.id.tv_right_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_top:
                // Only a zero-length text is rejected; text made of spaces passes and is sent as
                // it is.
                if (TextUtils.isEmpty(et_input_person_introduce.getText().toString())) {
                    ToastUtils.showShort("输入内容为空，请重新输入");
                    return;
                }
                submitIntroduction(et_input_person_introduce.getText().toString());
                break;
            default:
        }
    }


    private void submitIntroduction(String introduce){
        HashMap<String, String> params = new HashMap<>();
        params.put("introduction", introduce);
        ApiClient.editFcMemberIntroduction(params, new BaseObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                // Closing only here means a failed request leaves the screen open with the typed
                // text kept, while error handling stays with the base observer.
                finish();
            }

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
