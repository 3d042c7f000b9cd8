/*
 * Shows the current user's store screen: the manager name and partner count come from intent
 * extras, and a store content section is shown or hidden from the invite code management response.
 * initView fills the texts from the extras; initData and every pull to refresh call loadStoreInfo,
 * whose onFinish stops the refresh indicator. Buttons open the team, store management, store
 * performance and invite code screens, with the team screen receiving the store name and image
 * from the extras.
 */
package com.beldano.haituangou.ui.user.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.invite_code.MyInviteCodeActivity;
import com.beldano.haituangou.ui.invite_code.model.ManageInviteCodeModel;
import com.beldano.haituangou.ui.me.MeMyTeamActivity;
import com.beldano.haituangou.ui.me.MyStoreManagerActivity;
import com.beldano.haituangou.ui.me.MyStorePerformanceActivity;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;

public class UserAgentInfoActivity2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tv_my_shop_name)
    TextView tvMyShopName;
    @BindView(R.id.ll_my_shop_content)
    LinearLayout llMyShopContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_partner_sum)
    TextView tv_partner_sum;

    /**
     * Replaced in initView by the intent extras, which may be null when absent, and passed on to
     * the team screen.
     */
    private String storeName = "";
    private String storeImgUrl = "";

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    /**
     * A grade id of 15 shows the store content; any other id hides it, and a null body leaves the
     * visibility unchanged.
     */
    private void loadStoreInfo() {
        ApiClient.loadInviteCodeManage(StringCache.getInstance().clearAndGet(), new LoadingObserver<ManageInviteCodeModel>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner after a delay once the request ends.
                RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
            }

            @Override
            public void onSuccess(ManageInviteCodeModel bean) {
                if (bean == null) {
                   return;
                }
                if (bean.getDistriGradeId() == 15) {
                    llMyShopContent.setVisibility(View.VISIBLE);
                } else {
                    llMyShopContent.setVisibility(View.GONE);
                }
            }
        });
    }



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        immersionBarWithColor(R.color.status_bar_agent_info);

        // Pads the toolbar under the status bar and uses light status bar icons over the colour
        // set just above.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();


    }

    @Override
    protected void setListener() {
        // The registered listener calls loadStoreInfo directly, so a swipe does not go through
        // this class's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadStoreInfo());
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {
        loadStoreInfo();
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this,"我的店铺", R.color.status_bar_agent_info);

        Intent intent = getIntent();
        storeName = intent.getStringExtra("store_name_flag");
        storeImgUrl = intent.getStringExtra("store_img_flag");

        tvMyShopName.setText("店长："+storeName);

        String partnerSumFlag = intent.getStringExtra("store_partnersum_flag");

        // The partner count gets a ": " prefix only when the extra is present; otherwise the view
        // is blanked.
        tv_partner_sum.setText(TextUtils.isEmpty(partnerSumFlag) ? "" : ": "+partnerSumFlag);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agent_info2;
    }

    /**
     * Posts to the layout's queue so the indicator is turned on after layout, then reloads through
     * initData.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.post(() -> {
            RefreshUtils.startRefreshing(mSwipeRefreshLayout);
            initData();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The team screen gets the store name and image passed in the intent; the other screens get no
     * extras.
     */
    @OnClick({R.id.btn_invite_codes, R.id.btn_store_performance, R.id.btn_store_manager, R.id.btn_my_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_my_team:
                // 我的团队
                Bundle mybundle = new Bundle();
                mybundle.putString("store_name_flag",storeName);
                mybundle.putString("store_img_flag",storeImgUrl);
                navigateToWithExtras(MeMyTeamActivity.class,mybundle);
                break;
            case R.id.btn_store_manager:
                //店铺管理
                navigateTo(MyStoreManagerActivity.class);
                break;
            case R.id.btn_store_performance:
                //店铺业绩
                navigateTo(MyStorePerformanceActivity.class);
                break;
            case R.id.btn_invite_codes:
                //我的伙伴邀请码
                navigateTo(MyInviteCodeActivity.class);
                break;

        }
    }
}
