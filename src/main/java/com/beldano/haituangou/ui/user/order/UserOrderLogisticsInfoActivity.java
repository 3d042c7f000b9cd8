/*
 * Shows logistics tracking for an order or a parcel: a header with the carrier name and tracking
 * number, and a list of tracking entries. initView sets the title and an empty adapter. initData
 * picks one of two ApiClient requests from the intent extras, and both success paths hand the
 * result to showLogisticsInfo. That method fills the header and either shows the list or hides it
 * with a short toast.
 */
package com.beldano.haituangou.ui.user.order;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderLogisticsInfoAdapter;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class UserOrderLogisticsInfoActivity extends BaseActivity {


    @BindView(R.id.iv_logistics_logo)
    ImageView ivLogisticsLogo;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts empty in initView and receives the entries through setNewData.
     */
    private UserOrderLogisticsInfoAdapter adapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.color_212121);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, R.string.logistics_info);

        adapter = new UserOrderLogisticsInfoAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // isOrder defaults to true, so a caller that passes only orderId gets the order-based
        // query.
        String orderId = getIntent().getStringExtra("orderId");
        boolean isOrder = getIntent().getBooleanExtra("isOrder", true);
        // Request parameters go into the map returned by StringCache's clearAndGet and are filled
        // per branch below.
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();

        // The order route sends OrderId. Otherwise, the ExpressId and ExpressName extras are sent,
        // and a missing extra goes in as null.
        if (isOrder) {
            map.put("OrderId", orderId);
            // Only onSuccess is overridden, so failures are left to LoadingObserver's own
            // handling.
            ApiClient.loadLogisticsInfo(map, new LoadingObserver<OrderLogisticsInfoModel>(this) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(OrderLogisticsInfoModel model) {
                    showLogisticsInfo(model);
                }
            });

        } else {
            String ExpressId = getIntent().getStringExtra("ExpressId");
            String ExpressName = getIntent().getStringExtra("ExpressName");

            map.put("ExpressId", ExpressId);
            map.put("ExpressName", ExpressName);
            ApiClient.loadLogisticsByExpressId(map, new LoadingObserver<OrderLogisticsInfoModel>(this) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(OrderLogisticsInfoModel model) {
                    showLogisticsInfo(model);
                }
            });
        }

    }

    /**
     * A null model hides the list and shows a toast without touching the header. A null or empty
     * entry list still fills the header, but hides the list with another toast.
     */
    @SuppressLint("SetTextI18n")
    private void showLogisticsInfo(OrderLogisticsInfoModel model) {
        if (model == null) {
            ToastUtils.showShort("物流信息不存在");
            recyclerView.setVisibility(View.GONE);
            return;
        }

        tvLogisticsName.setText("物流公司：" + model.getExpressCompanyName());
        tvLogisticsNumber.setText("物流单号：" + model.getShipOrderNumber());

        if (model.getListItem() == null || model.getListItem().isEmpty()) {
            ToastUtils.showShort("暂无物流信息");
            recyclerView.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches so the list always matches the latest result.
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(model.getListItem());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_order_logistics_info;
    }
}
