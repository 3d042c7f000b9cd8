/*
 * Lets the user write a reason and report a friends-circle post named by the "friends_circle_id"
 * intent extra. A text watcher enables the submit button and swaps its background whenever the
 * text is non-empty. The click handler checks again for empty text before calling reportArticle.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class ReportFriendCircleArticleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.input_report_content)
    EditText input_report_content;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.btn_published_article)
    TextView btn_published_article;
    /**
     * Read from the intent in initView. It may be null and is sent unchanged.
     */
    private String friendsCircleId;
    /**
     * Holds the text captured on the latest submit click.
     */
    private String reportContent;

    @Override
    protected void initAfterViews() {

    }

    /**
     * Silences lint for the Resources.getDrawable calls in the watcher.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void setListener() {
        input_report_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. Deleting the last character, for example, disables the
                // button and shows the unfinished background; any first character reverses both.
                if (s.length() == 0){
                    btn_published_article.setEnabled(false);
                    btn_published_article.setBackground(getResources().getDrawable(R.drawable.bg_btn_unfinished));
                }else {
                    btn_published_article.setEnabled(true);
                    btn_published_article.setBackground(getResources().getDrawable(R.drawable.bg_btn_finished));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_published_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportContent = input_report_content.getText().toString();
                // The watcher runs only once the text changes, so before any edit the button's
                // state comes from the layout; this check covers a tap in that state. Only zero
                // length is rejected, so whitespace-only text is sent.
                if (TextUtils.isEmpty(reportContent)){
                    ToastUtils.showShort("请输入举报说明内容");
                }else {
                    reportArticle(friendsCircleId, reportContent);
                }
            }
        });

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleStyled(this, "举报",
                getResources().getColor(R.color.whiteColor),
                getResources().getColor(R.color.blueNew),
                false,
                R.color.whiteColor);
        // The extra is read after binding, so it is ready before any click can reach
        // reportArticle.
        friendsCircleId = getIntent().getStringExtra("friends_circle_id");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Colours the status bar first. The ImmersionBar settings then place the toolbar below the
        // status bar and use dark status icons, and take effect at init.
        immersionBarWithColor(R.color.blueNew);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_friend_circle_article;
    }

    /**
     * Sends the post id and reason through impeachFriendsCircleLike. On success it toasts and finishes.
     * Errors go to BaseObserver's default handling and leave the screen open for a retry.
     */
    private void reportArticle(String friendsCircleId, String reportInfo){
        // friendsCircleId and reportInfo are the request parameter names.
        HashMap<String, String> map = new HashMap<>();
        map.put("friendsCircleId", friendsCircleId);
        map.put("reportInfo", reportInfo);
        ApiClient.impeachFriendsCircleLike(map, new BaseObserver<String>(this) {

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("举报成功");
                finish();
            }
        });
    }
}
