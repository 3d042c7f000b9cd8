/*
 * Shows the sub-categories of one parent category in a three-column grid below a header image. The
 * parent is not known when the fragment is created. A PairEvent delivered over EventBus supplies
 * the header image and the parent category id, and its handler stores the id, loads the image and
 * calls onRefresh. initData sends the category request only once an id is stored and passes the
 * result to setDefaultData. Tapping a sub-category opens SearchActivity for that category.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.PairEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.adapter.GoodsCategoryContentAdapter;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryContentModel;
import com.beldano.haituangou.ui.search.SearchActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GoodsCategoryContentFragment extends BaseListFragment<GoodsCategoryContentModel> {
    public static GoodsCategoryContentFragment newInstance() {
        Bundle args = new Bundle();
        GoodsCategoryContentFragment fragment = new GoodsCategoryContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in afterAdapterBound and used by onEvent to show the image carried by each
     * PairEvent.
     */
    private ImageView headerImage;
    private String parentCategoryId;

    @Override
    protected void afterAdapterBound() {
        super.afterAdapterBound();
        final View headerView = View.inflate(_mActivity, R.layout.sub_goods_category_header, null);
        headerImage = headerView.findViewById(R.id.goods_category_header_image);
        adapter.addHeaderView(headerView);
        // This flag keeps the header visible while the empty view shows, so the image stays when a
        // category has no sub-categories.
        adapter.setHeaderAndEmpty(true);
    }

    @Override
    protected BaseRvAdapter<GoodsCategoryContentModel> createAdapter(int layoutId, List<GoodsCategoryContentModel> data) {
        return new GoodsCategoryContentAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        // Until a PairEvent has supplied the id, a load sends nothing, so the first load after
        // creation makes no request.
        if (TextUtils.isEmpty(parentCategoryId)) return;
        // The id goes into the inherited params map, so requests carry the id from the most recent
        // event.
        params.put("ParentCategoryId", parentCategoryId);
        ApiClient.loadCategoryContents(params, new BaseObserver<List<GoodsCategoryContentModel>>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                showLoadError(R.mipmap.icon_error1, errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(List<GoodsCategoryContentModel> data) {
                setDefaultData(data);
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Set after the base initView runs, so 100 is the page size this list keeps.
        this.pageSize = 100;
    }

    @Override
    protected boolean shouldLazyInit() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 3);
    }

    @Subscribe
    public void onEvent(final PairEvent pair) {
        if (pair == null) return;
        // first is the header image handed to ImageLoader2 and second is the parent category id.
        // The id is stored before onRefresh so that any load reached from it sends the new id.
        this.parentCategoryId = pair.second;
        ImageLoader2.loadDefault(headerImage, pair.first);
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        final GoodsCategoryContentModel model = (GoodsCategoryContentModel) adapter.getData().get(position);
        if (model == null) return;
        final String categoryId = model.getCategoryId();
        final String name = model.getName();
        // SearchActivity receives the tapped sub-category's id and name under the "categoryId" and
        // "categoryName" extras.
        final Intent intent = new Intent(_mActivity, SearchActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", name);
        startActivity(intent);
    }
}
