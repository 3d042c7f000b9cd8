/*
 * Shows goods search results as a two-column grid, with paging inherited from BaseListFragment.
 * The category id, tag type and hot key arrive once through arguments built by newInstance and are
 * read in onCreate. The keyword starts empty and is replaced by each MessageEvent from the search
 * activity, after which onRefresh reloads the list. initData puts these values into the shared
 * params map and calls searchGoods. Tapping a result opens GoodsDetailsActivity for that product.
 */
package com.beldano.haituangou.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.main.adapter.HomeGoodsAdapter;
import com.beldano.haituangou.ui.main.model.GoodsItemModel;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchResultFragment extends BaseListFragment<GoodsItemModel> {

    /**
     * Starts as "" rather than null, so the first request sends an empty keyWord and its results
     * go through setDefaultData.
     */
    private String keyWord = "";
    private String categoryId;
    private String tagType;
    private String searchHotKey;

    /**
     * Null values are stored as they are; onCreate later maps a null categoryId to "0" and keeps
     * null for the other two.
     */
    public static SearchResultFragment newInstance(String categoryId, String mType, String searchHotKey) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("tag_type", mType);
        args.putString("search_hot_key", searchHotKey);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRvAdapter<GoodsItemModel> createAdapter(int layoutId, List<GoodsItemModel> data) {

        HomeGoodsAdapter homeGoodsAdapter = new HomeGoodsAdapter(data);
        homeGoodsAdapter.setDisplayFlags(true, false);
        return homeGoodsAdapter;
    }

    @Override
    protected int getItemLayoutId() {
        // The returned value is never used as a layout, because createAdapter does not read
        // layoutId.
        return 0;
    }


    @Override
    protected void initData() {
        // The base initData runs first, and the keys below are then written into its params map.
        super.initData();
        // categoryId and keyWord are always sent. tagType and search_hot_key are sent only when
        // non-empty, so a missing value is left out of the request instead of being sent blank.
        params.put("categoryId", categoryId);
        params.put("keyWord", keyWord);
        if (!TextUtils.isEmpty(tagType)) {
            params.put("tagType", tagType);
        }
        if (!TextUtils.isEmpty(searchHotKey)) {
            params.put("search_hot_key", searchHotKey);
        }
        ApiClient.searchGoods(params, new BaseObserver<List<GoodsItemModel>>(_mActivity) {
            @Override
            public void onSuccess(List<GoodsItemModel> goodsItemModels) {
                // An empty keyword means a plain category listing, so the default data handling is
                // used. Any other keyword uses the empty-search image and a no-results message
                // when the list is empty.
                if (TextUtils.isEmpty(keyWord)) {
                    setDefaultData(goodsItemModels);
                } else {
                    setEmptyData(goodsItemModels, R.drawable.bg_empty_search, "暂无搜索结果");
                }
            }

            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                // After the base error handling, the list area shows the error image with the
                // server's message.
                showLoadError(R.drawable.bg_error, error.getErrmsg());
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // The 8dp margin is used both for the spacing between cells (span 2, matching the grid)
        // and for the padding on all four sides of the RecyclerView.
        final int margin = DensityUtils.dp2px(8f);
        LayoutMarginDecoration layoutMarginDecoration = new LayoutMarginDecoration(2, margin);
        layoutMarginDecoration.applyPadding(recyclerView, margin, margin, margin, margin);
        recyclerView.removeItemDecoration(layoutMarginDecoration);
        return layoutMarginDecoration;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString with a default also returns "0" when the stored value is null, so a missing or
        // null category becomes "0". Tag type and hot key keep null.
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId", "0");
            tagType = getArguments().getString("tag_type");
            searchHotKey = getArguments().getString("search_hot_key");
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on the base class's EventBus handling, which onEvent needs in order to receive the
        // search activity's posts.
        return true;
    }

    @Subscribe
    public void onEvent(MessageEvent MessageEvent) {
        // Each event replaces the keyword, including with an empty string, and onRefresh then
        // reloads the list from the first page.
        keyWord = MessageEvent.message;
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The clicked row's product id is passed to the details screen under the "productId"
        // extra.
        String skuId = ((GoodsItemModel) adapter.getData().get(position)).getProductId();
        Intent intent = new Intent(_mActivity, GoodsDetailsActivity.class);
        intent.putExtra("productId", skuId);
        startActivity(intent);
    }


    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}
