/*
 * Binds one team order per row: a nested goods list built directly from the order's items, the
 * order number and date, and two label-value lines whose values buildLabelText colors. The freight
 * line always shows a fixed 0.00, and the other line shows the order total.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.user.order.model.OrderDetail;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderListGoodsAdapter;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserMakerTeamOrderAdapter extends BaseRvAdapter<OrderDetail> {

    public UserMakerTeamOrderAdapter(@Nullable List<OrderDetail> data) {
        super(R.layout.adapter_maker_team_order, data);

    }

    // 创建标签后数值部分带颜色的文本
    private CharSequence buildLabelText(String label, String value) {
        // The label stays uncolored and the value is colored from the label's length to the end;
        // "运费" plus "¥0.00" colors indexes 2 to 7, end exclusive.
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(label);
        ssb.append(value);
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.order_summary_color1)),
                label.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetail item) {
        super.convert(helper, item);
        // 构建商品列表 adapter
        List<OrderGoodsModel> items = item.getOrderItem();
        // Each bind creates a new goods adapter that takes the order's item list as its data.
        UserOrderListGoodsAdapter r = new UserOrderListGoodsAdapter(items);
        // 设置 RecyclerView
        NoScrollRecyclerView righter = helper.getView(R.id.recyclerview);
        righter.setNestedScrollingEnabled(false);
        righter.setLayoutManager(new LinearLayoutManager(mContext));
        righter.setAdapter(r);
        righter.setFocusableInTouchMode(false);
        righter.setFocusable(false);
        // Freezing layout and dropping focus leave scrolling and focus to the outer list.
        righter.setLayoutFrozen(true);


        helper.setText(R.id.order_code, "订单编号：" + item.getOrderId());
        helper.setText(R.id.order_date, "订单日期：" + item.getOrderDate());
        // Freight is not read from the order, so every row shows "运费¥0.00".
        String total = "0.00";
        helper.setText(R.id.tv_order_freight, buildLabelText("运费", "¥"+total));
        String subTotal =item.getOrderTotal();
        // The value is the order total string as received, with no money formatting applied.
        helper.setText(R.id.tv_order_up, buildLabelText("成交上级：", "¥" + subTotal));

    }
}
