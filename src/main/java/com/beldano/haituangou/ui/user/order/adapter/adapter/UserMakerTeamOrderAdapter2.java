/*
 * Binds a team order with a nested goods list, using a different goods adapter and row layout from
 * the other team order adapter. It also shows the adjusted freight, an upline commission total,
 * and the order number and date. Empty or null amounts fall back to 0.00, and non-empty ones pass
 * through formatMoneyString.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter4;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserMakerTeamOrderAdapter2 extends BaseRvAdapter<OrderDetail> {

    public UserMakerTeamOrderAdapter2(@Nullable List<OrderDetail> data) {
        super(R.layout.adapter_maker_team_order_2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetail item) {
        super.convert(helper, item);
        // 构建商品列表 adapter
        List<OrderGoodsModel> items = item.getOrderItem();
        UserOrderListGoodsAdapter4 r = new UserOrderListGoodsAdapter4(items);
        // 设置 RecyclerView
        NoScrollRecyclerView righter = helper.getView(R.id.recyclerview);
        righter.setNestedScrollingEnabled(false);
        righter.setLayoutManager(new LinearLayoutManager(mContext));
        righter.setAdapter(r);
        righter.setFocusableInTouchMode(false);
        righter.setFocusable(false);
        righter.setLayoutFrozen(true);

        // TextUtils.isEmpty treats null and "" alike, so either one shows "运费：0.00".
        if(TextUtils.isEmpty(item.getAdjustedFreight())){
            helper.setText(R.id.order_shipping_fee, "运费：0.00");
        }else {
            helper.setText(R.id.order_shipping_fee, "运费：" + TextHelper.formatMoneyString(item.getAdjustedFreight()));
        }
        if(TextUtils.isEmpty(item.getUpCommissonTotal())){
            // The amount sits in an HTML span with an inline color style, and Html.fromHtml turns
            // the markup into styled text.
            helper.setText(R.id.total_price, Html.fromHtml("成交上级: : <span style='color:#FC8B02'>¥0.00</span>"));
        }else {
            // Uses the same markup as the empty case, with the formatted commission in place of
            // ¥0.00.
            helper.setText(R.id.total_price, Html.fromHtml("成交上级: : <span style='color:#FC8B02'>¥" + TextHelper.formatMoneyString(item.getUpCommissonTotal()) + "</span>"));
        }
        helper.setText(R.id.order_code, "订单编号："+item.getOrderId());
        helper.setText(R.id.order_date, "订单日期："+item.getOrderDate());


    }
}
