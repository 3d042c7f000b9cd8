/*
 * Binds each return-review card. It converts the order's item beans into OrderGoodsModel rows for
 * a nested, non-scrolling goods list. It fills in the order number, date, user and after-sale
 * type, then chooses between showing the refuse/agree buttons and showing a review-status label.
 * Refuse, agree and contact-service are registered as child clicks, so the owning screen handles
 * them through the adapter's child-click listener.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货列表
 */
public class ReturnOrderReviewListAdapter extends BaseRvAdapter<ReturnOrderReviewModel> {

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderReviewModel item) {
        super.convert(holder, item);

        List<ReturnOrderReviewModel.OrderItemListBean> orderItemList = item.getOrderItemList();
        ArrayList<OrderGoodsModel> dataList = new ArrayList<>();
        // A null item list gives an empty goods list, and the nested adapter is still attached.
        if (orderItemList != null) {
            for (int i = 0; i < orderItemList.size(); i++) {
                ReturnOrderReviewModel.OrderItemListBean itemListBean = orderItemList.get(i);

                // Quantity and price arrive as strings and are parsed with the safe helpers; the
                // total is their product, so quantity 3 at 12.5 gives 37.5.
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
        // A new goods adapter is created on each bind and replaces whatever the recycled holder
        // showed before.
        UserOrderListGoodsAdapter userOrderListGoodsAdapter = new UserOrderListGoodsAdapter(dataList);
        NoScrollRecyclerView recyclerView = holder.getView(R.id.item_return_order_list_rv_goods);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setAdapter(userOrderListGoodsAdapter);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);

        //固定RecyclerView
        recyclerView.setLayoutFrozen(true);
        //禁止recyclerView滚动
        recyclerView.setLayoutFrozen(true);

        holder.setText(R.id.item_return_order_list_tv_order_id, "订单编号："+item.getRefundOrderId());
        holder.setText(R.id.item_return_order_list_tv_order_date, "订单日期："+item.getRefundApplyForTime());
        holder.setText(R.id.item_return_order_list_tv_user, "用户："+item.getUserName());
        holder.setText(R.id.item_return_order_list_tv_after_sale_type,item.getAlertclickName());



        // Only the exact string "True" enables review actions; setGone(id, true) shows a view, so
        // this branch shows refuse and agree and hides the status label.
        if (item.getIsExamineUser().equals("True")) {
            //被审核
            holder.setGone(R.id.item_return_order_list_tv_refuse, true);
            holder.setGone(R.id.item_return_order_list_tv_agree, true);
            holder.setGone(R.id.item_return_order_list_tv_review_status, false);
        } else {
            //无此权限，隐藏操作按钮
            holder.setGone(R.id.item_return_order_list_tv_refuse, false);
            holder.setGone(R.id.item_return_order_list_tv_agree, false);
            holder.setGone(R.id.item_return_order_list_tv_review_status, true);

            // The status text is set only in this branch, because this is the only branch where
            // the label is visible.
            holder.setText(R.id.item_return_order_list_tv_review_status, item.getExamineStateName());
        }

        // Visibility of the contact-service button follows isShowCusService directly.
        holder.setGone(R.id.item_return_order_list_tv_customer_service, item.isShowCusService());
        //点击事件
        holder.addOnClickListener(R.id.item_return_order_list_tv_refuse);//拒绝
        holder.addOnClickListener(R.id.item_return_order_list_tv_agree);//同意
        holder.addOnClickListener(R.id.item_return_order_list_tv_customer_service);//联系客服


    }

    protected ReturnOrderReviewListAdapter() {
        super(0);
    }
}
