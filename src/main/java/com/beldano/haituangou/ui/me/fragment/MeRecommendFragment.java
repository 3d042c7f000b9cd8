/*
 * Shows recommended products as a two-column grid of RecommendProduct items, built on
 * BaseListFragment. initData starts loadRecommend, which calls ApiClient.loadRecommendProducts
 * with the inherited params; a non-null result is handed to setDefaultData, and when the request
 * finishes the refresh indicator is hidden after a delay. onResume calls onRefresh each time the
 * fragment returns. Tapping a cell opens goods details for that product's id.
 */
package com.beldano.haituangou.ui.me.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.me.adapter.MeRecommendAdapter;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class MeRecommendFragment extends BaseListFragment<RecommendProduct> {

    /**
     * 加载推荐商品
     */
    private void loadRecommend() {
        // The observer gets _mActivity, and onFinish also calls hideRefreshingDelayed so the
        // refresh indicator goes away once the request ends.
        ApiClient.loadRecommendProducts(params, new BaseObserver<List<RecommendProduct>>(_mActivity) {
            @Override
            public void onFinish() {
                super.onFinish();
                hideRefreshingDelayed();
            }

            @Override
            public void onSuccess(List<RecommendProduct> mList) {
                showRecommend(mList);
            }
        });
    }


    @SuppressLint("CheckResult")
    private void showRecommend(List<RecommendProduct> recommendList) {
        // Null responses are dropped; otherwise setDefaultData fills the list, with no custom
        // empty image like the one the favorites screen uses.
        if (recommendList == null) return;
        setDefaultData(recommendList);
    }


    public static MeRecommendFragment newInstance() {
        Bundle args = new Bundle();
        MeRecommendFragment fragment = new MeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemLayoutId() {
        // Returns 0 because createAdapter ignores itemLayoutId and builds MeRecommendAdapter from
        // the bean list alone.
        return 0;
    }

    @Override
    protected BaseRvAdapter<RecommendProduct> createAdapter(int itemLayoutId, final List<RecommendProduct> beans) {
        return new MeRecommendAdapter(beans);
    }

    @Override
    protected void initData() {
        super.initData();
        loadRecommend();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // 10dp of left padding plus a SpaceItemDecoration that passes 2, matching the two columns
        // from createLayoutManager; change them together.
        recyclerView.setPadding(DensityUtils.dp2px(10.0F), 0, 0, 0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10.0F), 0, 2));
        recyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.c_F6EEED));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.shape_divider_10dp_transparent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_mine_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the recommendations are fetched again each time the screen
        // comes back into view.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The int product id is turned into a string (e.g. 1005 becomes "1005") for
        // AppNavUtils.startGoodsDetails.
        String productId = String.valueOf(((RecommendProduct) this.adapter.getData().get(position)).getProductId());
        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Turns on the base list's load-more behaviour.
        return true;
    }


}
