/*
 * Binds each WithdrawRecord to a row showing account code, amount, account name, request time and
 * state text. The state text also sets its own colour: a state containing 未审核 uses
 * cash_type_income, and every other state uses white. The context is kept for those colour
 * lookups.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.WithdrawRecord;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseRvAdapter<WithdrawRecord> {

    private Context context;

    public WithdrawalRecordAdapter(Context context, @Nullable List<WithdrawRecord> data) {
        super(R.layout.adapter_withdrawal_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecord item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_bank_card_number, item.getAccountCode());
        helper.setText(R.id.tv_ret, item.getAmount());
        helper.setText(R.id.tv_username, item.getAccountName());
        helper.setText(R.id.tv_income_date, item.getRequestTime());
        TextView statusTv = helper.getView(R.id.tv_status);
        statusTv.setText(item.getState());
        // A substring test, so any state string that includes 未审核 matches; getState() must not be
        // null here, since it is also passed to setText above.
        if (item.getState().contains("未审核")) {
            statusTv.setTextColor(context.getResources().getColor(R.color.cash_type_income));
        } else {
            statusTv.setTextColor(context.getResources().getColor(R.color.white));
        }
    }
}
