/*
 * Binds each CommissionRecord to one commission line showing its description, signed amount, order
 * id, ordering user and trade time, with the amount's colour chosen by its sign. The context is
 * kept to look up colour resources.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.CommissionRecord;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class IncomeDetailsChildAdapter extends BaseRvAdapter<CommissionRecord> {

    private Context context;

    public IncomeDetailsChildAdapter(Context context, @Nullable List<CommissionRecord> data) {
        super(R.layout.adapter_income_details_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionRecord item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_desc, item.getItemDescription());
        TextView retTv = helper.getView(R.id.tv_ret);
        // Zero gets no sign here: 5 shows "+5", -5 shows "-5" and 0 shows only its digits, whereas
        // the grouped adapter's child rows put "+" on zero.
        retTv.setText((item.getCommTotal() > 0 ? "+" : item.getCommTotal() < 0 ? "-" : "") + Math.abs(item.getCommTotal()));
        // A zero amount matches neither branch and leaves the TextView's current colour in place.
        if (item.getCommTotal() < 0) {
            retTv.setTextColor(context.getResources().getColor(R.color.white));
        } else if (item.getCommTotal() > 0) {
            retTv.setTextColor(context.getResources().getColor(R.color.cash_type_income));
        }
        // Order id and user are shown behind the 订单号： and 下单人： labels; the trade time is shown
        // without a label.
        helper.setText(R.id.tv_order_id, "订单号：" + item.getOrderId());
        helper.setText(R.id.tv_down_username, "下单人：" + item.getUsername());
        helper.setText(R.id.tv_time, item.getTradeTime());
    }
}
