/*
 * Binds review-status cards using the same goods conversion as the return-review list, but with
 * UserOrderListGoodsAdapter2 and the item_return_order_review_list_2 layout. Order id, date and
 * user are shown with no label prefixes. Only the contact-service view is registered for child
 * clicks.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter2;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核状态
 */
public class ReturnOrderReviewListAdapter2 extends BaseRvAdapter<ReturnOrderReviewModel> {

    public ReturnOrderReviewListAdapter2(@Nullable List<ReturnOrderReviewModel> data) {
        super(R.layout.item_return_order_review_list_2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderReviewModel item) {
        super.convert(holder, item);

        List<ReturnOrderReviewModel.OrderItemListBean> orderItemList = item.getOrderItemList();
        ArrayList<OrderGoodsModel> dataList = new ArrayList<>();
        // A null item list leaves the nested list empty; otherwise each bean becomes one goods row
        // with total = quantity × price, so 2 × 9.9 gives 19.8.
        if (orderItemList != null) {
            for (int i = 0; i < orderItemList.size(); i++) {
                ReturnOrderReviewModel.OrderItemListBean itemListBean = orderItemList.get(i);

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
        // Built on each bind so that a recycled card does not show the goods of the previous
        // order.
        UserOrderListGoodsAdapter2 userOrderListGoodsAdapter = new UserOrderListGoodsAdapter2(dataList);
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

        holder.setText(R.id.item_return_order_list_2_tv_order_id, item.getRefundOrderId());
        holder.setText(R.id.item_return_order_list_2_tv_order_date, item.getRefundApplyForTime());
        holder.setText(R.id.item_return_order_list_2_tv_user, item.getUserName());
        // Here the view with the after-sale-type id shows the review state name, and the view with
        // the review-status id shows the after-sale type with its prefix.
        holder.setText(R.id.item_return_order_list_tv_after_sale_type, item.getExamineStateName());
        holder.setText(R.id.item_return_order_list_tv_review_status,"售后类型："+item.getAlertclickName());

        //点击事件
        holder.addOnClickListener(R.id.item_return_order_list_tv_customer_service);//联系客服


    }
}
