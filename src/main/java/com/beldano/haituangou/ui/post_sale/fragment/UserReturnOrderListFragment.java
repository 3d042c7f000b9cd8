/*
 * Lists the current user's own return requests of one ReturnsType, given to newInstance. From each
 * row the user can open the request's details, fill in return shipping, or start a
 * customer-service chat about it. initData adds the type to the inherited request params and loads
 * the list, which replaces the shown data. A UserReturnOrderRefreshEvent triggers a refresh
 * through the base list.
 */
package com.beldano.haituangou.ui.post_sale.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.chat.ChatHelper;
import com.beldano.haituangou.event.UserReturnOrderRefreshEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.post_sale.UserPostSalaOrderDetailsActivity;
import com.beldano.haituangou.ui.post_sale.UserWriteReturnGoodsInfoActivity;
import com.beldano.haituangou.ui.post_sale.adapter.UserReturnOrderAdapter;
import com.beldano.haituangou.ui.post_sale.dialog.LaunchPostSaleDialog;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.qiyukf.unicorn.api.ProductDetail;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class UserReturnOrderListFragment extends BaseListFragment<UserReturnOrderModel> {
    /**
     * onCreate overwrites this with the argument, or with "-1" when the key is absent.
     * getArguments() must be non-null there, which newInstance ensures.
     */
    private String returnsType = "1";
    public static UserReturnOrderListFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("ReturnsType", s);
        UserReturnOrderListFragment fragment = new UserReturnOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        super.onItemChildClick(baseQuickAdapter, view, i);
        // The row is kept in a final local, so the chat callback below uses this row even if
        // another row is tapped before the dialog returns.
        final UserReturnOrderModel returnOrderModel = (UserReturnOrderModel) adapter.getData().get(i);
        final String orderId = returnOrderModel.getRefundOrderId();
        final String refundId = returnOrderModel.getRefundId();
        switch (view.getId()) {
            case R.id.item_user_return_order_iv_ship:
                Intent intent = new Intent(_mActivity, UserWriteReturnGoodsInfoActivity.class);
                intent.putExtra("model", returnOrderModel);
                startActivity(intent);
                break;
            case R.id.item_return_order_list_tv_customer_service:
                LaunchPostSaleDialog dialog = LaunchPostSaleDialog.newInstance(orderId,refundId);
                dialog.showSafely(getChildFragmentManager());
                dialog.setResultListener(new LaunchPostSaleDialog.ResultListener() {
                    @Override
                    public void onResult(LaunchPostSaleModel model) {
                        // Builds the same card as the review list does, from the first order
                        // item's description, picture and price. Any exception, such as one from
                        // an empty item list, is printed and no chat opens.
                        try {
                            String alertName = returnOrderModel.getAlertclickName();
                            UserReturnOrderModel.OrderItemListBean item =  returnOrderModel.getOrderItemList().get(0);
                            String description = item.getProductDescription();
                            String imgUrl = item.getProductLogoUrl();
                            String price = item.getProductPrice();
                            // Sends type 0 with no IsExamineUser flag; the review list sends type
                            // 1 with that flag.
                            JSONObject jo = new JSONObject();
                            jo.put("type", 0);
                            jo.put("OrderId", orderId);
                            jo.put("ReturnsId", refundId);
                            ProductDetail productDetail = new ProductDetail.Builder()
                                    .setTitle(description)
                                    .setDesc("订单号：" + orderId + "\n售后类型：" + alertName +"\n" + "解决方案：" + model.getHandleMethod())
                                    .setNote("￥" + TextHelper.formatMoneyString(price))
                                    .setUrl(jo.toString())
                                    .setPicture(imgUrl)
                                    .setShow(1)
                                    .build();
                            ChatHelper.openService(_mActivity, "咨询订单", "咨询订单", productDetail);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
                break;

        }
    }

    @Override
    protected BaseRvAdapter<UserReturnOrderModel> createAdapter(int localDisplayPagerSize, List<UserReturnOrderModel> dataList) {
        return new UserReturnOrderAdapter(dataList);
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }


    @Override
    protected void initData() {
        super.initData();
        // The type goes into the shared params before each load made here, so the request is
        // filtered to this tab.
        params.put("ReturnsType", returnsType);
        ApiClient.loadUserReturnOrders(params, new BaseObserver<List<UserReturnOrderModel>>(_mActivity) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
                showLoadError(R.drawable.ic_load_error, error.getErrmsg());
            }

            @Override
            public void onSuccess(List<UserReturnOrderModel> userReturnOrderModels) {
                setDefaultData(userReturnOrderModels);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnsType = getArguments().getString("ReturnsType", "-1");
    }

    @Subscribe
    public void onEvent(UserReturnOrderRefreshEvent event) {
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        super.onItemClick(baseQuickAdapter, view, i);
        // Opens the details screen with both ids and the full row model as extras.
        UserReturnOrderModel returnOrderModel = (UserReturnOrderModel) adapter.getData().get(i);
        Intent intent = new Intent(_mActivity, UserPostSalaOrderDetailsActivity.class);
        intent.putExtra("ReturnsId", returnOrderModel.getRefundId());
        intent.putExtra("OrderId", returnOrderModel.getRefundOrderId());
        intent.putExtra("model", returnOrderModel);
        startActivity(intent);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
