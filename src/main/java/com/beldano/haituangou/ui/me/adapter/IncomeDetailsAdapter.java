/*
 * Binds each CommissionSummary to one row of the income-details layout, showing its date and its
 * total commission. The constructor passes only the layout and the list up to BaseRvAdapter.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.CommissionSummary;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class IncomeDetailsAdapter extends BaseRvAdapter<CommissionSummary> {

    public IncomeDetailsAdapter(Context context, @Nullable List<CommissionSummary> data) {
        super(R.layout.adapter_income_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionSummary item) {
        super.convert(helper, item);
        // getStaticTime() must hold at least six characters, read as a four-digit year, a
        // two-digit month and the rest as the day, so "12345678" becomes 1234年56月78日; a shorter
        // string throws StringIndexOutOfBoundsException.
        String time = item.getStaticTime().substring(0, 4) + "年" + item.getStaticTime().substring(4, 6) + "月" + item.getStaticTime().substring(6) + "日";
        String income = "收入￥" + item.getSumCommTotal();
        helper.setText(R.id.tv_income_date, time);
        helper.setText(R.id.tv_income, income);
    }
}
