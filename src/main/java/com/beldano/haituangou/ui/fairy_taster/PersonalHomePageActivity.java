/*
 * Shows a member's personal page: a header with avatar, name, introduction and four counters, and
 * a two-tab pager of PersonalHomePageFragment pages. initView reads the optional "user_id" extra
 * and builds the pager, so the profile fetches in initData and onResume depend on it having run.
 * Both fetch through loadFriendsCircleMemberCenter and fall back to the signed-in user's id when
 * the extra is empty. showUserInfo fills the header and stores canEdit and memberIntroduction.
 * onViewClicked reads them later to decide whether tapping the introduction opens
 * ChangePersonIntroduceActivity. The other header icons either show a toast or open
 * MyAttentionActivity.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.fairy_taster.fragment.PersonalHomePageFragment;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.MemberProfile;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonalHomePageActivity extends BaseActivity {

    @BindView(R.id.home_page_top_icon)
    CircleImageView home_page_top_icon;
    @BindView(R.id.home_page_top_name)
    TextView home_page_top_name;
    @BindView(R.id.home_page_top_introduce)
    TextView home_page_top_introduce;
    @BindView(R.id.home_page_top_introduce_icon)
    ImageView home_page_top_introduce_icon;
    @BindView(R.id.tv_get_praise_sum)
    TextView tv_get_praise_sum;
    @BindView(R.id.tv_share_sum)
    TextView tv_share_sum;
    @BindView(R.id.tv_follow_sum)
    TextView tv_follow_sum;
    @BindView(R.id.tv_fans_sum)
    TextView tv_fans_sum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_introduce_content)
    RelativeLayout rl_introduce_content;

    /**
     * Null or empty means the page shows the signed-in user.
     */
    private String userId;
    /**
     * Copied from the last profile that loaded. It stays false until a load succeeds, so taps on
     * the introduction before then do nothing.
     */
    private boolean canEdit = false;
    /**
     * The introduction from the last loaded profile, without the prompt text.
     */
    private String memberIntroduction = "";

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {
        // With a missing or empty extra, the signed-in user's numeric id from UserPrefs is sent as
        // a string.
        if (TextUtils.isEmpty(userId)){
            loadUserInfo(String.valueOf(UserPrefs.getUserInfo().getUserId()));
        }else {
            loadUserInfo(userId);
        }
    }

    /**
     * The id is sent as writerUserId. Only a successful response touches the UI; errors and
     * completion fall through to BaseObserver's default handling.
     */
    private void loadUserInfo(String userId){
        HashMap<String, String> params = new HashMap<>();
        params.put("writerUserId",userId);
        ApiClient.loadFriendsCircleMemberCenter(params, new BaseObserver<MemberProfile>(this) {

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(MemberProfile memberProfile) {
                showUserInfo(memberProfile);
            }
        });
    }

    private void showUserInfo(MemberProfile memberProfile) {
        // A null body leaves the header, canEdit and memberIntroduction as they were.
        if (memberProfile == null) {
            return;
        }
        ImageLoader2.loadDefault(home_page_top_icon, memberProfile.getUserHead());
        home_page_top_name.setText(memberProfile.getNickName());
        home_page_top_introduce.setText(memberProfile.getMemberIntroduction());
        canEdit = memberProfile.isCanEdit();
        // Null becomes "", so the editor never receives null and never receives the prompt text
        // set below.
        memberIntroduction = TextUtils.isEmpty(memberProfile.getMemberIntroduction()) ? "" : memberProfile.getMemberIntroduction();
        if (memberProfile.isCanEdit()) {
            home_page_top_introduce_icon.setVisibility(View.VISIBLE);
            // For the owner with no introduction, a prompt fills the view only; memberIntroduction
            // stays empty.
            if (TextUtils.isEmpty(memberProfile.getMemberIntroduction())){
                home_page_top_introduce.setText("向大家介绍下你自己");
            }
        } else {
            home_page_top_introduce_icon.setVisibility(View.GONE);
        }
        tv_get_praise_sum.setText(String.valueOf(memberProfile.getMemberLike()));
        tv_share_sum.setText(String.valueOf(memberProfile.getShareNum()));
        tv_follow_sum.setText(String.valueOf(memberProfile.getFollowNum()));
        tv_fans_sum.setText(String.valueOf(memberProfile.getFansNum()));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // This is null when the extra is absent. The fragments receive it unchanged, while profile
        // loads fall back to the signed-in user.
        userId = getIntent().getStringExtra("user_id");
        ArrayList<Fragment> mFragment = new ArrayList<>();
        // Page order pairs with the titles: page 0 is type 1 under the first title, page 1 is type
        // 2 under the second.
        mFragment.add(PersonalHomePageFragment.newInstance(1,userId));
        mFragment.add(PersonalHomePageFragment.newInstance(2, userId));
        ArrayList<String> mTitle = new ArrayList<>();
        mTitle.add("文章");
        mTitle.add("喜欢");
        CommonViewPagerAdapter viewPagerAdapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(),
                        mFragment, mTitle);
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs take their labels from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        toolbar = findViewById(R.id.toolbar);
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0);
        ToolbarHelper.bindTitleWithColor(this, "个人主页", getResources().getColor(R.color.toolbarTitleColor), R.color.toolbarTitleColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile reloads on every resume, so an introduction changed in the editor shows when
        // the user comes back.
        if (TextUtils.isEmpty(userId)){
            loadUserInfo(String.valueOf(UserPrefs.getUserInfo().getUserId()));
        }else {
            loadUserInfo(userId);
        }
    }

    /**
     * The generated binding routes all five ids here, each wrapped in a debouncing listener.
     */
    @OnClick({R.id.iv_get_praise, R.id.iv_share, R.id.iv_follow, R.id.iv_fans, R.id.rl_introduce_content})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_introduce_content:
                // Only the owner, as reported by the server, can open the editor. The text
                // last loaded introduction is passed as the starting value.
                if (canEdit) {
                    bundle = new Bundle();
                    bundle.putString("introduce_content", memberIntroduction);
                    navigateToWithExtras(ChangePersonIntroduceActivity.class, bundle);
                }
                break;
            case R.id.iv_get_praise:
                ToastUtils.showShort("获赞功能在路上......");
                break;
            case R.id.iv_share:
                ToastUtils.showShort("分享功能在路上......");
                break;
            case R.id.iv_follow:
                // The bundle is empty; no user id is passed to MyAttentionActivity.
                bundle = new Bundle();
                navigateToWithExtras(MyAttentionActivity.class, bundle);
                break;
            case R.id.iv_fans:
                ToastUtils.showShort("粉丝功能在路上......");
                break;
        }
    }
}
