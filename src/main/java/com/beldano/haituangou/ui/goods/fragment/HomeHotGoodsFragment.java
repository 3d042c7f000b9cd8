/*
 * Shows the home page's hot products in a two-column grid, with both pull-to-refresh and load-more
 * turned off. initData requests the full HomeModel and lists its products. A ProductsEvent
 * received over EventBus replaces the list with the products it carries. Tapping a cell opens the
 * goods details for that product id.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.ProductsEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.main.adapter.HomeHotGoodsAdapter;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeHotGoodsFragment extends BaseListFragment<HomeModel.ProductsBean> {

    @Override
    protected BaseRvAdapter<HomeModel.ProductsBean> createAdapter(int layoutId, List<HomeModel.ProductsBean> data) {
        return new HomeHotGoodsAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        // The whole home model is requested, but only its products list is used here.
        ApiClient.loadHomeModel(params, new BaseObserver<HomeModel>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                showLoadError(R.mipmap.icon_error1,errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(HomeModel data) {
                LogUtils.debug("onSuccess::");
                setDefaultData(data.getProducts());
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // With refresh and load-more both off, the user cannot reload or page this list; new data
        // comes from initData or a ProductsEvent.
        refreshLayout.setEnabled(false);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // 8dp in pixels serves as both the gap between cells and the list's outer padding; the 2
        // matches the grid's two columns.
        final int space = DensityUtils.dp2px(8.0F);
        final LayoutMarginDecoration decoration = new LayoutMarginDecoration(2, space);
        decoration.applyPadding(recyclerView, space, space, space, space);
        recyclerView.removeItemDecoration(decoration);
        return decoration;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity,2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isEnabledDownRefresh = getArguments().getBoolean("isEnabledDownRefresh",true);
    }

    @Override
    public boolean isLoadMoreEnabled() {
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

    @SuppressWarnings("all")
    @Subscribe
    public void onEvent(final ProductsEvent productsEvent) {
        if (productsEvent == null) return;
        // pageIndex is reset to 1 before the pushed products are shown, so the paging state
        // matches a list that starts over with them.
        pageIndex=1;
        setDefaultData(productsEvent.getProducts());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        final ImageView imageView = view.findViewById(R.id.item_home_goods_image);
        // The product id is read from the adapter's data at the clicked position and passed to
        // AppNavUtils to open the details screen.
        final String productId = ((HomeModel.ProductsBean) adapter.getData().get(position)).getProductId();
        AppNavUtils.startGoodsDetails(_mActivity,productId);
    }
}
