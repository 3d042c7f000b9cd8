/*
 * Shows a two-column grid of activity goods, with the data source set by the NavigationAction
 * passed to newInstance. onCreate reads that action back from the arguments. createAdapter uses
 * its navigation type to set the adapter's countdown flags, and initData uses the same type to
 * choose which ApiClient request to send. Results return through a callback that holds the
 * fragment only weakly and passes the list to setDefaultData or shows the load error. Tapping a
 * cell opens the goods details for that product id.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.adapter.ActivitiesGoodsAdapter;
import com.beldano.haituangou.ui.goods.model.ActivitiesGoodsModel;
import com.beldano.haituangou.ui.goods.model.NavigationAction;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ActivitiesGoodsFragment extends BaseListFragment<ActivitiesGoodsModel> {

    /**
     * The action is stored under the "model" key, which onCreate reads back; a fragment created
     * any other way has no such argument, and createAdapter and initData both dereference
     * navigationAction.
     */
    public static ActivitiesGoodsFragment newInstance(NavigationAction action) {
        Bundle args = new Bundle();
        args.putSerializable("model", action);
        ActivitiesGoodsFragment fragment = new ActivitiesGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private NavigationAction navigationAction;

    @Override
    protected BaseRvAdapter<ActivitiesGoodsModel> createAdapter(int layoutId, List<ActivitiesGoodsModel> data) {
        final ActivitiesGoodsAdapter adapter = new ActivitiesGoodsAdapter(data);
        // The second flag is true only for navigation type 2, the same type that loads activity
        // goods in initData; type 1 passes false for both.
        adapter.setCountdownEnabled(false,
                navigationAction.getNavType() == 2);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        final int navType = navigationAction.getNavType();
        // Type 1 requests the activities list and type 2 the goods of an activity; any other type
        // sends no request at all.
        switch (navType) {
            case 1:
                ApiClient.loadActivitiesList(params, new WeakFragmentCallback(this));
                break;
            case 2:
                ApiClient.loadActivitiesGoods(params, new WeakFragmentCallback(this));
                break;
        }
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // 8dp converted to pixels serves both as the gap between cells and as the padding around
        // the whole list.
        final int space = DensityUtils.dp2px(8.0F);
        // The 2 here matches the span count of the GridLayoutManager below.
        final LayoutMarginDecoration decoration = new LayoutMarginDecoration(2, space);
        decoration.applyPadding(recyclerView, space, space, space, space);
        recyclerView.removeItemDecoration(decoration);
        return decoration;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navigationAction = (NavigationAction) getArguments().getSerializable("model");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        final ActivitiesGoodsModel model = (ActivitiesGoodsModel) adapter.getData().get(position);
        final String productId = model.getProductId();
        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }

    /**
     * Holds the fragment through a WeakReference so a pending request does not keep a closed
     * fragment reachable; once the reference is cleared, results are dropped.
     */
    private static class WeakFragmentCallback extends BaseObserver<List<ActivitiesGoodsModel>> {
        private WeakReference<ActivitiesGoodsFragment> fragmentRef;

        public WeakFragmentCallback(ActivitiesGoodsFragment fragment) {
            super(fragment._mActivity);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleError(ErrorInfo errorInfo) {
            // The base error handling runs even when the fragment is gone; only the on-screen
            // error depends on the fragment still existing.
            super.handleError(errorInfo);
            if (fragmentRef.get() == null) return;
            fragmentRef.get().showLoadError(R.mipmap.icon_error1, errorInfo.getErrmsg());
        }

        @Override
        public void onSuccess(List<ActivitiesGoodsModel> data) {
            // A null reference means the fragment was collected, so the loaded list is discarded.
            if (fragmentRef.get() == null) return;
            fragmentRef.get().setDefaultData(data);
        }

    }

}
