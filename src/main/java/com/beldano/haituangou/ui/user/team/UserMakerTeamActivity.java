/*
 * Shows the current user's team of shop managers. A list header holds today and yesterday
 * new-member counts, direct and non-direct counts, one tab per grade and a search bar, and below
 * it runs the list of members in the selected grade. initView fills the counters with zeros and
 * calls loadStatistics, whose result fills the header, rebuilds the tabs and picks the first
 * grade's id; until then initData does nothing, because gradeId is empty. Selecting a tab or
 * pressing search refreshes the list with the current gradeId and keyword, and a TeamRefreshEvent
 * from EventBus reloads both the statistics and the list. Tapping a row opens its details, while
 * tapping its level-up view loads grades and shows the upgrade dialog.
 */
package com.beldano.haituangou.ui.user.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.TeamRefreshEvent;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.base.search.SearchBarStyler;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerTeamAdapter;
import com.beldano.haituangou.ui.user.team.dialog.MemberUpgradeDialog;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerDetailsActivity2;
import com.beldano.haituangou.ui.user.team.model.MemberGradeModel;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.beldano.haituangou.ui.user.team.model.UserMakerTeamStatisticModel;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 用户 - 我的店长
 */
@SuppressLint("Registered")
public class UserMakerTeamActivity extends BaseListActivity<UserMakerModel> {


    TextView tvTodayNew;
    TextView tvYesterdayNew;
    TextView tvDirectDistributors;
    TextView tvNotDirectDistributors;
    private TabLayout tabLayout;
    private EditText etSearch;
    /**
     * Grade whose members the list shows. It is set to the first grade when statistics arrive and
     * to the tapped grade on tab selection, and initData sends it as "gradeId".
     */
    private String gradeId;
    /**
     * Grade entries backing the tabs, indexed by tab position and replaced on every statistics
     * load.
     */
    private List<UserMakerTeamStatisticModel.GradeListBean> gradeList = new ArrayList<>();

    /**
     * Adds an https: prefix to any non-empty URL that does not start with "http", so a value
     * starting with "//" gains "https:" in front. Null, empty, http and https values are returned
     * unchanged.
     */
    public static String toHttpsUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return "https:" + url;
    }

    @SuppressLint("CheckResult")
    public static RequestOptions createIconOptions() {
        RequestOptions options = ImageLoader2.defaultOptions();
        options.placeholder(new ColorDrawable(BaseApp.getInstance().getResources().getColor(android.R.color.transparent)));
        options.error(new ColorDrawable(BaseApp.getInstance().getResources().getColor(android.R.color.transparent)));
        options.override(DensityUtils.dp2px(28.0F), DensityUtils.dp2px(28.0F));
        return options;
    }

    /**
     * Builds the two-line counter text: the label, a newline, the value and the 人 suffix. For
     * example, label 昨日新增 with value "3" gives 昨日新增 with 3人 on the next line.
     */
    private CharSequence buildStatSpan(String label, String value) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(label);
        builder.append("\n").append(value).append("人");
        return builder;

    }

    private void loadStatistics() {
        // The statistics request needs no extra parameters, so a cleared shared map is sent.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        ApiClient.loadMakerTeamStatistics(params, new LoadingObserver<UserMakerTeamStatisticModel>(this, R.string.loading) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // On failure the list area shows the error message, and any pull-to-refresh
                // spinner is stopped after a delay.
                showLoadError(R.drawable.empty_order, errorInfo.getErrmsg());
                RefreshUtils.stopRefreshDelayed(getRefreshLayout());
            }

            @Override
            public void onSuccess(UserMakerTeamStatisticModel baseResult) {
                bindStatistics(baseResult);
            }
        });

    }

    /**
     * Loads the grades the given member can be raised to, then opens the dialog with that list and
     * the member's id. A null result shows nothing.
     */
    private void showUpgradeDialog(String upGradeUserId) {
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("upGradeUserId", upGradeUserId);
        ApiClient.loadMemberGrade(params, new LoadingObserver<MemberGradeModel>(this) {
            @Override
            public void onSuccess(MemberGradeModel baseResult) {
                if (baseResult == null) return;
                ArrayList<MemberGradeModel.GradeListBean> list = (ArrayList<MemberGradeModel.GradeListBean>) baseResult.getGradeList();
                MemberUpgradeDialog.showDialog(getSupportFragmentManager(), list, upGradeUserId);
            }
        });
    }

    @Subscribe
    public void onEvent(TeamRefreshEvent event) {
        loadStatistics();
        initData();
    }

    @SuppressLint("CheckResult")
    private void bindStatistics(UserMakerTeamStatisticModel statisticModel) {
        // A null model, or one with no grades, shows the 暂无数据 empty state and leaves the header
        // and tabs as they were, so no list load follows.
        if (statisticModel == null
                || statisticModel.getGradeList() == null
                || statisticModel.getGradeList().isEmpty()) {
            showLoadError(R.drawable.empty_order, "暂无数据");
            return;
        }
        tvTodayNew.setText(buildStatSpan("今日新增人数", statisticModel.getTodayDistributors()));
        tvYesterdayNew.setText(buildStatSpan("昨日新增", statisticModel.getYesterdayDistributors()));

        // Unlike the upper two counters, these show only the number and 人, with the icon drawn
        // above the text.
        bindDistributorCount(tvDirectDistributors, statisticModel.getDirectlyDistributors(), statisticModel.getDirectlyDistributorsIco());
        bindDistributorCount(tvNotDirectDistributors, statisticModel.getNotDirectlyDistributors(), statisticModel.getNotDistributorsIco());
        // 绑定tabs
        gradeList.clear();
        tabLayout.removeAllTabs();
        // gradeList must hold the new grades before any tab is added. Adding the first tab to the
        // emptied TabLayout selects it, and onTabSelected reads gradeList by that position.
        gradeList = statisticModel.getGradeList();
        for (int i = 0; i < gradeList.size(); i++) {
            UserMakerTeamStatisticModel.GradeListBean listBean = gradeList.get(i);
            String gradePic = listBean.getGradePic();
            String gradePersons = listBean.getGradePersons();
            // Only the first grade's id is taken here, so every reload starts on the first tab.
            if (i == 0) {
                gradeId = listBean.getGradeId();
            }

            String url = toHttpsUrl(gradePic);
            TabLayout.Tab tab = tabLayout.newTab();
            View inflate = View.inflate(this, R.layout.tab_shopkeeper, null);
            TextView tvName = inflate.findViewById(R.id.tv_name);
            ImageView icon = inflate.findViewById(cn.jzvd.R.id.icon);
            // 已带括号（半角或全角）时不再添加
            boolean b = gradePersons.contains("(") || gradePersons.contains("（");
            // For example, "12" is shown as "(12)", while "(12)" or "（12）" is shown as it is.
            if (b) {
                tvName.setText(gradePersons);
            } else {
                tvName.setText("(" + gradePersons + ")");
            }
            ImageLoader2.loadWithOptions(icon, url, createIconOptions());
            tab.setCustomView(inflate);
            tabLayout.addTab(tab);
        }
        // Reloads the list for the gradeId chosen above.
        onRefresh();
    }

    @SuppressLint("SetTextI18n")
    private void bindDistributorCount(TextView timeView, String value, String iconUrl) {
        timeView.setText(value + "人");
        String url = toHttpsUrl(iconUrl);
        GlideApp.with(this).asDrawable()
                .load(url)
                .apply(createIconOptions())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, resource, null, null);
                    }
                });

    }


    @Override
    protected boolean shouldInitData() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }


    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithOptions(R.color.white_pure, true, true);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onAdapterReady() {
        super.onAdapterReady();
        // The header is built and added here, and its views are looked up here. initView and
        // bindStatistics write to these fields, so both rely on this having run first.
        View header = View.inflate(this, R.layout.header_user_maker_team, null);
        adapter.addHeaderView(header);
        tvTodayNew = header.findViewById(R.id.tv_today_new);
        tvYesterdayNew = header.findViewById(R.id.tv_yesterday_new);
        tvDirectDistributors = header.findViewById(R.id.tv_direct_distributors);
        tvNotDirectDistributors = header.findViewById(R.id.tv_not_direct_distributors);

        tabLayout = header.findViewById(R.id.tab_layout);
        // Fixed mode spreads all grade tabs across the width instead of scrolling them.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabIndicatorFullWidth(true);
        //作用: 给 TabLayout 增加轻微的阴影
        tabLayout.setElevation(0.5F);

        // 搜索栏（输入框和搜索按钮）
        RelativeLayout layout = header.findViewById(R.id.et_search_layout);
        etSearch = header.findViewById(R.id.et_keyword);
        TextView btnSearch = header.findViewById(R.id.btn_search);
        SearchBarStyler.applySearchStyle(layout, etSearch, btnSearch);
        // Search does not filter locally. It refreshes the list, and initData then sends the typed
        // text as the keyword.
        btnSearch.setOnClickListener(v -> {
            // 搜索功能
            onRefresh();
            //作用：隐藏软键盘（Hide the soft keyboard）
            KeyboardUtils.hideSoftInput(this);
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选中某个标签时调用
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selections made before any grades have loaded are ignored. Otherwise the tab
                // position indexes gradeList directly, because the tabs were added in list order.
                if (gradeList.size() > 0) {
                    UserMakerTeamStatisticModel.GradeListBean gradeListBean = gradeList.get(position);

                    if (gradeListBean == null) return;
                    gradeId = gradeListBean.getGradeId();
                    onRefresh();
                }

            }

            //重复选中某个标签时调用
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            //取消选中某个标签时调用
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


    }


    @Override
    protected BaseRvAdapter<UserMakerModel> createAdapter(int resLayout, List<UserMakerModel> data) {
        // resLayout is not used here; the row layout comes from UserMakerTeamAdapter.
        return new UserMakerTeamAdapter(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        UserMakerModel itemData = (UserMakerModel) adapter.getData().get(position);
        if (itemData == null) return;
        String userId = itemData.getUserId();
        int id = view.getId();
        // Only the level-up view in a row reacts. The row's userId picks the member whose upgrade
        // grades are loaded.
        if (id == R.id.tv_can_level_up) {
            showUpgradeDialog(userId);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        UserMakerModel itemData = (UserMakerModel) adapter.getData().get(position);
        if (itemData == null) return;
        String userId = itemData.getUserId();
        // Opens the member's details screen with the row's userId passed as the "userId" extra.
        Intent intent = new Intent(this, UserMakerDetailsActivity2.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

//loadStatistics都加载好了，GradeId拿到，再走这个
    @Override
    protected void initData() {
        super.initData();
        // Without a grade there is nothing to query, so the list stays unchanged until
        // loadStatistics supplies one.
        if (TextUtils.isEmpty(gradeId))
            return;
        // params is the base class's request map. The search text goes under "seachStr", with an
        // empty string when nothing is typed.
        String keyword = etSearch.getText().toString();
        params.put("gradeId", gradeId);
        params.put("seachStr", TextUtils.isEmpty(keyword) ? "" : keyword);
        ApiClient.loadMakers(params, new BaseObserver<List<UserMakerModel>>(this) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // A failed list load shows the error in the empty view. Unlike the statistics
                // call, this one uses no loading dialog.
                showLoadError(R.drawable.empty_order, errorInfo.getErrmsg());

            }

            @Override
            public void onSuccess(List<UserMakerModel> userMakerModels) {
                setData(userMakerModels);
            }
        });
    }

    @Override
    protected String getTitleText() {
        return "我的店长";
    }


    @Override
    public void initView() {
        super.initView();
        ToolbarHelper2.setTitle(this, getTitleText());
        //setHeaderAndEmpty(true); 的作用是同时启用列表的“头部视图（Header View）”和“空视图（Empty View）”功能
        adapter.setHeaderAndEmpty(true);
        // The header counters read zero until the statistics arrive. The two lower ones are later
        // replaced by a bare count with no label.
        tvTodayNew.setText(buildStatSpan("今日新增人数", "0"));
        tvYesterdayNew.setText(buildStatSpan("昨日新增", "0"));
        tvDirectDistributors.setText(buildStatSpan("直属人数", "0"));
        tvNotDirectDistributors.setText(buildStatSpan("非直属人数", "0"));
        // Starts the statistics request; the member list is loaded only after it succeeds.
        loadStatistics();
    }


}
