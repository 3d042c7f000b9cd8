/*
 * Fragment showing a vertical list of template modules and a two-column grid of recommended goods
 * under a collapsing app bar. initView finds the views and wires both adapters. onPreInit then
 * attaches listeners to those same fields. initData starts the first load by showing the refresh
 * spinner and calling onRefresh. Clicks from HomeTemplateAdapter come back through the
 * ResultListener methods and all end in handleTemplateClick. The app bar's offset decides whether
 * pull-to-refresh is allowed and how opaque the toolbar background is.
 */
package com.beldano.haituangou.ui.template;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.template.adapter.HomeRecommendGoodsAdapter;
import com.beldano.haituangou.ui.template.adapter.HomeTemplateAdapter;
import com.beldano.haituangou.ui.template.callback.ResultListener;
import com.beldano.haituangou.ui.template.model.HomeRecommendGoodsModel;
import com.beldano.haituangou.ui.template.model.HomeTemplateModel;
import com.beldano.haituangou.weight.DividerGridItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.beldano.haituangou.weight.EmptyLayout;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;

public class HomeTemplateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ResultListener {

    private EmptyLayout emptyLayout;
    private RecyclerView goodsRecyclerView, templateRecyclerView;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout refreshLayout;

    private HomeRecommendGoodsAdapter goodsAdapter;
    private HomeTemplateAdapter templateAdapter;

    /**
     * Colours the system navigation bar with colorPrimary; shouldInitImmersion returning true is
     * what lets this run.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.colorPrimary);
        immersionBar.init();
    }

    /**
     * Uses appBarLayout, refreshLayout, toolbar, goodsAdapter and emptyLayout, which are all
     * assigned in initView, so it must run after initView or it throws NullPointerException.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();

        //监听Appbarlayout滑动事件
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset 是相对于初始位置的偏移量，往上偏移为负
                final int totalScrollRange = appBarLayout.getTotalScrollRange();

                //是否完全展开，控制refresh
                refreshLayout.setEnabled(verticalOffset == 0);


                // 变化的范围为totalScrollRange  折叠时verticalOffset最小等于-totalScrollRange
                float fraction = (float) Math.abs(verticalOffset) / totalScrollRange;

                // Blends from transparent black to colorPrimary by fraction, capped at 1. With
                // totalScrollRange 300 and offset -150, fraction is 0.5 and the toolbar is
                // half-opaque. At -300 it is solid. If totalScrollRange is 0, 0f/0 is NaN, the
                // comparison fails, and the solid colour is used.
                toolbar.setBackgroundColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(_mActivity, R.color.colorPrimary), fraction < 1 ? fraction : 1));
                LogUtils.debug("onOffsetChanged::" + Math.abs(verticalOffset) + "::" + fraction);
            }
        });

        //点击商品Item
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeRecommendGoodsModel.TagProductsBean bean = (HomeRecommendGoodsModel.TagProductsBean) goodsAdapter.getData().get(position);
                String pid = bean.getPid();
            }
        });

        // The empty layout is switched from state 2, set in initView, to state 4 here. A tap on it
        // puts it back in state 2 and reloads.
        emptyLayout.setErrorType(4);
        //重新加载
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
                // Reload goes through the same posted path as the first load, so the spinner is
                // shown again before onRefresh.
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        /**
         * 使用刷新动画进行首次加载
         */
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The post runs after the view is attached, so the spinner can actually appear.
                // startRefreshing only shows the spinner, and the loading is left to onRefresh.
                startRefreshing();
                onRefresh();
            }
        });
    }


    @Override
    protected void initComponents() {

    }

    @Override
    public boolean shouldInitImmersion() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_template;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //无网络 空视图
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        // Starts in state 2; onPreInit later changes it to state 4.
        emptyLayout.setErrorType(2);

        toolbar = rootView.findViewById(R.id.toolbar);
        appBarLayout = rootView.findViewById(R.id.abl);

        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // 设置顶部刷新按钮级主题色
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        // Lets the refresh layout take part in nested scrolling with the app bar and lists;
        // whether a pull is accepted is still gated by the offset listener.
        refreshLayout.setNestedScrollingEnabled(true);
        //开启下拉刷新监听
        refreshLayout.setOnRefreshListener(this);

        //商品列表
        goodsAdapter = new HomeRecommendGoodsAdapter(new ArrayList<HomeRecommendGoodsModel.TagProductsBean>());
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(_mActivity, R.drawable.list_divider_line);
        itemDecoration.setDrawEdge(true);
        goodsRecyclerView = rootView.findViewById(R.id.recycler_view_goods);
        // Two columns; the divider draws on the outer edges too because setDrawEdge(true) was set
        // above.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        goodsRecyclerView.addItemDecoration(itemDecoration);
        goodsRecyclerView.setAdapter(goodsAdapter);

        //模板列表
        templateRecyclerView = rootView.findViewById(R.id.templateRecyclerView);
        // Starts on an immutable empty list, so data must be supplied as a new list rather than
        // added item by item to this one.
        templateAdapter = new HomeTemplateAdapter(Collections.<HomeTemplateModel.LModulesBean>emptyList());
        DividerItemDecoration divider = new DividerItemDecoration(_mActivity, 1, R.drawable.divider_home_template);
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        templateRecyclerView.addItemDecoration(divider);
        templateRecyclerView.setAdapter(templateAdapter);
        // Routes every template click to onResult or onBatchResult on this fragment.
        templateAdapter.setListener(this);

        rootView.findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onRefresh() {
    }

    /**
     * The row position and item index are ignored; batch and single clicks are handled the same
     * way.
     */
    @Override
    public void onBatchResult(int linkType, int position, int id, String target) {
        handleTemplateClick(linkType, target);
    }

    @Override
    public void onResult(int linkType, String target) {
        handleTemplateClick(linkType, target);
    }


    /**
     * 模板点击处理，18 为领取优惠券
     */
    private void handleTemplateClick(int linkType, String target) {
        LogUtils.debug("onTemplateClick::" + linkType + " :: " + target);
        // The intent only gets data for linkType 18, where target becomes the "couponId" extra;
        // any other type leaves it empty.
        Intent intent = new Intent();
        switch (linkType) {
            case 18: //优惠券
                intent.putExtra("couponId", target);
                break;
        }
    }

    /**
     * The guard avoids re-requesting the spinner when it is already showing, for example after a
     * user pull.
     */
    private void startRefreshing() {
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
    }
}
