/*
 * Shows a paged two-column grid of TestItemTypeBean rows for one category and model. newInstance
 * packs categoryId, modelId and an optional header image into the arguments, and onCreate reads
 * them back. initData then adds both ids to the inherited request parameters and calls
 * ApiClient.loadTestItemTypes. On success, a first page gets the header image inserted as row 0
 * before the list is handed to setDefaultData. Tapping any row except position 0 opens that
 * product's detail page, and load-more stays enabled.
 */
package com.beldano.haituangou.ui.household.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment2;
import com.beldano.haituangou.ui.household.adapter.TestItemTypeAdapter;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.ui.household.entity.TestItemTypeBean;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class RecommendTypeCommodityFragment extends BaseListFragment2<TestItemTypeBean> {
    private String categoryId;
    private String modelId;
    /**
     * This is null when no header image was passed. It is set in onCreate and checked each time
     * page 1 arrives.
     */
    HomeModelSiteNewBean.ModelListImage modelListImage;

    /**
     * Keys must match those read in onCreate. With a null modelListImage the first page has no
     * header image.
     */
    public static RecommendTypeCommodityFragment newInstance(String categoryId, String modelId, HomeModelSiteNewBean.ModelListImage modelListImage) {

        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("modelId", modelId);
        args.putSerializable("modelListImage", modelListImage);
        RecommendTypeCommodityFragment fragment = new RecommendTypeCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseMultiItemQuickAdapter<TestItemTypeBean, BaseViewHolder> createAdapter(int itemLayoutId, List<TestItemTypeBean> list) {
        // The list goes straight to TestItemTypeAdapter and itemLayoutId is ignored, because each
        // row's layout follows its item type.
        return new TestItemTypeAdapter(_mActivity, list);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.shape_divider);
    }

    @Override
    protected void initData() {
        super.initData();
        // The ids are put after super.initData() runs. They rely on onCreate having already read
        // them from the arguments.
        params.put("categoryId", categoryId);
        params.put("modelId", modelId);

        ApiClient.loadTestItemTypes(params, new BaseObserver<List<TestItemTypeBean>>(_mActivity) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<TestItemTypeBean> data) {
                // the first page starts with the model's header image, when there is one
                if (pageIndex == 1 && modelListImage != null) {
                    // For example, with a header of width 750 and height 300, a page of 10
                    // products becomes 11 rows. Index 0 holds the header with item type 1,
                    // productId 0 and those sizes, and the products shift down by one.
                    data.add(0, new TestItemTypeBean(modelListImage.getUrl(), 1, modelListImage.getW(), modelListImage.getH()));
                }
                setDefaultData(data);
            }
        });
    }

    @Override
    protected int getItemLayoutId() {
        // Returning 0 has no effect here, because createAdapter never uses the layout id.
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        recyclerView.setPadding(DensityUtils.dp2px(10), 0, 0, 0);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10), 0, 2));
        recyclerView.setBackgroundColor(_mActivity.getResources().getColor(R.color.background2));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // This lays the rows out in two columns.
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls read back the values newInstance stored. modelListImage comes back null if
        // none was passed.
        categoryId = getArguments().getString("categoryId");
        modelId = getArguments().getString("modelId");
        modelListImage = (HomeModelSiteNewBean.ModelListImage) getArguments().getSerializable("modelListImage");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        TestItemTypeBean bean = (TestItemTypeBean) this.adapter.getData().get(position);
        // 商品 Id
        String productId = String.valueOf(bean.getProductId());
        // Row 0 never opens a detail page. When a header was inserted, row 0 holds the image row,
        // whose productId is 0.
        if (position != 0)
            AppNavUtils.startGoodsDetails(_mActivity, productId);

    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Returning true lets the base list request further pages. Only the first of those pages
        // gets the header row.
        return true;
    }

}
