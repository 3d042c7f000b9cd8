/*
 * Fills each row of the payment-history list from a DeductionRecord: its type label, the amount as
 * a positive sum, its serial number and its creation time. It shares the record model with the
 * order-deduction list but reads a different set of fields.
 */
package com.beldano.haituangou.ui.user.deposit.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class PayHistoryAdapter extends BaseRvAdapter<DepositRecord.DeductionRecord> {
    public PayHistoryAdapter(@Nullable List<DepositRecord.DeductionRecord> data) {
        super(R.layout.item_pay_history,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepositRecord.DeductionRecord item) {
        super.convert(holder,item);
        holder.setText(R.id.tv_title,item.getTypeStr());
        // The "+ ¥" prefix marks each entry as money paid in, unlike the "-¥" prefix in the
        // deductions list.
        holder.setText(R.id.tv_amount,"+ ¥"+ TextHelper.formatMoney(item.getAmount()));
        holder.setText(R.id.tv_order_number,"编号："+item.getSerialNumber());
        holder.setText(R.id.tv_pay_time,item.getCreateTime());
    }
}
