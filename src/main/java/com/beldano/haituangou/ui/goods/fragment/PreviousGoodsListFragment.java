/*
 * Lists the products of one activity in a single vertical column. newInstance stores the activity
 * id in the arguments and onCreate reads it back. Each initData call then puts it into the
 * inherited params as "activityId" before asking ApiClient for that activity's products. The
 * result goes to setDefaultData and errors go to showLoadError; tapping a row opens the goods
 * details for its product id.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.adapter.PreviousGoodsListAdapter;
import com.beldano.haituangou.ui.goods.model.ActivitiesGoodsModel;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class PreviousGoodsListFragment extends BaseListFragment<ActivitiesGoodsModel> {
    /**
     * The id is stored under "activitiesId", the key onCreate reads, so the fragment relies on
     * being built here to have arguments at all.
     */
    public static PreviousGoodsListFragment newInstance(String activitiesId) {
        final Bundle args = new Bundle();
        args.putString("activitiesId", activitiesId);
        final PreviousGoodsListFragment fragment = new PreviousGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String activitiesId;

    @Override
    protected BaseRvAdapter<ActivitiesGoodsModel> createAdapter(int layoutId, List<ActivitiesGoodsModel> data) {
        return new PreviousGoodsListAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request key is "activityId", which differs from the argument key "activitiesId".
        params.put("activityId", activitiesId);
        ApiClient.loadActivityProducts(params, new BaseObserver<List<ActivitiesGoodsModel>>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                showLoadError(R.mipmap.icon_error1, errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(List<ActivitiesGoodsModel> data) {
                setDefaultData(data);
            }
        });
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // 10dp in pixels spaces the rows and pads the list; the span of 1 matches the
        // single-column LinearLayoutManager.
        final int space = DensityUtils.dp2px(10.0F);
        final LayoutMarginDecoration decoration = new LayoutMarginDecoration(1, space);
        decoration.applyPadding(recyclerView, space, space, space, space);
        recyclerView.removeItemDecoration(decoration);
        return decoration;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    @SuppressWarnings("all")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activitiesId = getArguments().getString("activitiesId");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast matches the ActivitiesGoodsModel element type this list is built with.
        final ActivitiesGoodsModel model = (ActivitiesGoodsModel) adapter.getData().get(position);
        final String productId = model.getProductId();
        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }
}
