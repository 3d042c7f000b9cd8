/*
 * Lists product attributes as name and value rows in a vertical list, with pull-to-refresh and the
 * toolbar turned off. initData reads the product id from the host activity and sends it in a map
 * taken from the shared StringCache. On success it shows the attribute list, or an empty status
 * when there is nothing to show. GoodsSpecAdapter binds each row and sets its padding by position,
 * giving the list extra space at its top and bottom.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.goods.model.GoodsSpecModel;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;

/**
 * List of product attribute name/value rows. The host must be GoodsDetailsActivity, because the
 * _mActivity is cast to it.
 */
public class GoodsSpecFragment extends BaseListFragment<GoodsSpecModel.ProductAttrBean> {

    @Override
    protected BaseRvAdapter<GoodsSpecModel.ProductAttrBean> createAdapter(int layoutId, List<GoodsSpecModel.ProductAttrBean> data) {
        return new GoodsSpecAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        GoodsDetailsActivity goodsDetailsActivity = (GoodsDetailsActivity) _mActivity;
        // The map from clearAndGet is used instead of the inherited params, so the request carries
        // only productId.
        HashMap<String, String> clearAndGet = StringCache.getInstance().clearAndGet();
        clearAndGet.put("productId",goodsDetailsActivity.getProductId());
        ApiClient.loadGoodsSpec(clearAndGet, new BaseObserver<GoodsSpecModel>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                showLoadError(R.mipmap.icon_error1, errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(GoodsSpecModel data) {
                // A null model, a null attribute list and an empty list all lead to the same empty
                // status with the "暂无数据" text; only a list with at least one row reaches
                // setDefaultData.
                if (data!=null&&data.getProductAttr()!=null&&data.getProductAttr().size()>0){
                    setDefaultData(data.getProductAttr());
                }else {
                    showStatus(3, R.mipmap.icon_empty, "暂无数据");
                }

            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // With pull-to-refresh off, the user cannot start a reload by dragging the list.
        refreshLayout.setEnabled(false);
        this.toolbar.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected void initComponents() {

    }

    public static class GoodsSpecAdapter extends BaseRvAdapter<GoodsSpecModel.ProductAttrBean> {

        public GoodsSpecAdapter(@Nullable List<GoodsSpecModel.ProductAttrBean> data) {
            super(R.layout.sub_goods_spec, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSpecModel.ProductAttrBean item) {
            super.convert(helper, item);
            // Padding is set on every bind because rows are recycled, and a row reused at another
            // position must not keep its old padding.
            LinearLayout ll = helper.getView(R.id.ll_item);
            // Rows get 10dp on every side, except the outer edge of the first and last rows, which
            // gets 30dp. With three rows, row 0 gets 30dp on top, row 2 gets 30dp at the bottom
            // and row 1 gets 10dp on every side. A single row matches only the first branch, so it
            // gets 30dp on top and 10dp at the bottom.
            if (getData() != null && getData().size() > 0){
                int left = DensityUtils.dp2px(10.0F);
                int topLaset = DensityUtils.dp2px(30.0F);

                if (helper.getLayoutPosition()==0){
                    ll.setPadding(left,topLaset,left,left);
                }else if (helper.getLayoutPosition()==getData().size()-1){
                    ll.setPadding(left,left,left,topLaset);
                }else {
                    ll.setPadding(left,left,left,left);
                }
            }

            helper.setText(R.id.tv_item_spec_name, item.getAttributeName());
            helper.setText(R.id.tv_item_spec_des, item.getValueStr());
        }
    }
}
