/*
 * Builds the partner screen from the stored user info: it shows the referrer, picks which sections
 * are visible from the user type, sets the invite code labels and routes taps to other screens.
 * initView binds the views with ButterKnife, then does all of this; the TextHolderEvent handler
 * reapplies only the labels.
 */
package com.beldano.haituangou.ui.user.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.event.TextHolderEvent;
import com.beldano.haituangou.ui.invite_code.MyInviteCodeActivity;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAgentInfoActivity extends BaseActivity {
    @BindView(R.id.tv_recommendation_code1)
    TextView tvRecommendationCode1;
    @BindView(R.id.tv_recommendation_code2)
    TextView tvRecommendationCode2;
    @BindView(R.id.tv_recommendation_person)
    TextView tvRecommendationPerson;
    @BindView(R.id.ll_recommendation_code_container)
    LinearLayout llRecommendationCodeContainer;
    @BindView(R.id.ll_my_commission_container)
    LinearLayout llMyCommissionContainer;
    @BindView(R.id.ll_high_level)
    LinearLayout llHighLevel;


    /**
     * Copied from the stored user info; it stays 0 when none is stored, which selects the layout
     * for types other than 3.
     */
    private int userType;


    @Override
    protected void setListener() {

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Both invite code views get the same label.
     */
    private void refreshInviteCodes() {
        setInviteCodeText(tvRecommendationCode1);
        setInviteCodeText(tvRecommendationCode2);
    }

    /**
     * Sets a fixed label, whatever the view.
     */
    @SuppressLint("SetTextI18n")
    private void setInviteCodeText(TextView textView) {
        textView.setText("我的邀请码");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agent_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitleStyled(
                this,
                "我的伙伴",
                R.color.dark333,
                R.drawable.ic_back,
                R.color.white
        );
        // May be null, in which case the referrer text and userType keep their defaults.
        UserInfo userInfo = UserPrefs.getUserInfo();
        if (userInfo != null) {
            userInfo.isHasRecmentCode();
            userInfo.getRecmentCode();
            this.userType = userInfo.getUserType();
            String recmentPerson = userInfo.getRecmentPerson();
            tvRecommendationPerson.setText("推荐人：" + recmentPerson);
        }

        LogUtils.debug("userType:::" + userType);
        // userType 为 3 时显示佣金与高级入口，否则只显示邀请码入口
        if (userType != 3) {
            llMyCommissionContainer.setVisibility(View.GONE);
            llHighLevel.setVisibility(View.GONE);
            llRecommendationCodeContainer.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the first code view still takes its space in the layout.
            tvRecommendationCode1.setVisibility(View.INVISIBLE);
            // Larger referrer text when it sits alone with the code container; 14 in the other
            // branch.
            tvRecommendationPerson.setTextSize(18);
        } else {
            llMyCommissionContainer.setVisibility(View.VISIBLE);
            llHighLevel.setVisibility(View.VISIBLE);
            llRecommendationCodeContainer.setVisibility(View.GONE);
            tvRecommendationCode1.setVisibility(View.VISIBLE);
            tvRecommendationPerson.setTextSize(14);
        }

        refreshInviteCodes();
    }

    /**
     * Delivered on the main thread because it updates views; the event's text does not change the
     * labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolderEvent textHolderEvent) {
        if (textHolderEvent == null) return;
        String text = textHolderEvent.text;
        refreshInviteCodes();
    }

    /**
     * Both the code container, visible only for types other than 3, and the invite code view lead
     * to the same invite code screen.
     */
    @OnClick({R.id.tv_team_member_performance, R.id.tv_bottom_view_more, R.id.tv_member_search, R.id.tv_invite_code, R.id.ll_recommendation_code_container, R.id.ll_my_commission_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_team_member_performance:
                navigateTo(UserMakerTeamActivity.class);
                break;
            case R.id.tv_member_search:
                navigateTo(AgentMemberSearchActivity.class);
                break;
            case R.id.ll_recommendation_code_container:
            case R.id.tv_invite_code:
                //我的邀请码
                navigateTo(MyInviteCodeActivity.class);
                break;
            case R.id.ll_my_commission_container:
                //我的业绩
                navigateTo(MyTeamPerformanceActivity2.class);
                break;
            case R.id.tv_bottom_view_more:
                //用户结构
                navigateTo(AgentMemberStructureActivity.class);
                break;
        }
    }
}
