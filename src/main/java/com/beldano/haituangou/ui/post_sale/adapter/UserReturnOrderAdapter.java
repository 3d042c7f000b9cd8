/*
 * Binds the user's own return-order cards. Each order's item beans become OrderGoodsModel rows in
 * a nested, frozen goods list, followed by the order number, apply time, after-sale type and
 * review status. The ship-info button appears only when the return-info flag contains "true", and
 * the contact-merchant button follows isShowCusService. Taps on both buttons reach the screen that
 * owns the adapter as child clicks.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.post_sale.model.UserReturnOrderModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货订单模块
 */
public class UserReturnOrderAdapter extends BaseRvAdapter<UserReturnOrderModel> {
    public UserReturnOrderAdapter(@Nullable List<UserReturnOrderModel> data) {
        super(R.layout.item_user_return_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserReturnOrderModel item) {
        super.convert(holder, item);

        List<UserReturnOrderModel.OrderItemListBean> orderItemList = item.getOrderItemList();
        ArrayList<OrderGoodsModel> dataList = new ArrayList<>();
        // A null item list gives an empty goods list, and the nested adapter is still attached.
        if (orderItemList != null) {
            for (int i = 0; i < orderItemList.size(); i++) {
                UserReturnOrderModel.OrderItemListBean itemListBean = orderItemList.get(i);

                // Parsed with the safe helpers; the row total is quantity × price, so 4 × 2.5
                // gives 10.0.
                int quantity = TextHelper.toIntSafe(itemListBean.getQuantity());
                double price = TextHelper.toDoubleSafe(itemListBean.getProductPrice());
                
                OrderGoodsModel orderGoods = new OrderGoodsModel();
                orderGoods.setThumbnailUrl(itemListBean.getProductLogoUrl());
                orderGoods.setProductName(itemListBean.getProductDescription());
                orderGoods.setQuantity(quantity);
                orderGoods.setPrice(price);
                orderGoods.setTotal(quantity * price);
                orderGoods.setSku(itemListBean.getSKUContent());
                dataList.add(orderGoods);
  
            }
        }
        // A fresh goods adapter per bind replaces the rows that the recycled holder showed before.
        UserOrderListGoodsAdapter userOrderListGoodsAdapter = new UserOrderListGoodsAdapter(dataList);
        NoScrollRecyclerView recyclerView = holder.getView(R.id.item_return_order_list_rv_goods);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(userOrderListGoodsAdapter);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        //固定RecyclerView
        recyclerView.setLayoutFrozen(true);

        holder.setText(R.id.item_return_order_list_tv_order_id, "订单编号："+item.getRefundOrderId());
        holder.setText(R.id.item_return_order_list_tv_order_date, "申请时间："+item.getRefundApplyForTime());
        holder.setText(R.id.item_return_order_list_tv_after_sale_type,item.getAlertclickName());

        // The check is case-insensitive, so "True", "true" or any value containing true shows the
        // ship button; the review-status label is made visible in both branches.
        if (item.getIsSetReturnInfo().toLowerCase().contains("true")) {
            //显示退货信息
            holder.setGone(R.id.item_user_return_order_iv_ship, true);
            holder.setGone(R.id.item_return_order_list_tv_review_status, true);
        } else {
            holder.setGone(R.id.item_user_return_order_iv_ship, false);
            holder.setGone(R.id.item_return_order_list_tv_review_status, true);
        }

        //是否显示联系商家
        holder.setGone(R.id.item_return_order_list_tv_customer_service, item.isShowCusService());

        //审核状态
        holder.setText(R.id.item_return_order_list_tv_review_status,item.getExamineStateName());


        //点击事件
        holder.addOnClickListener(R.id.item_user_return_order_iv_ship);//查看物流
        holder.addOnClickListener(R.id.item_return_order_list_tv_customer_service);//联系商家
        
    }
}
