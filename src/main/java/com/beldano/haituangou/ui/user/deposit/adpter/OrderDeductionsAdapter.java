/*
 * Fills each row of the order-deduction list from a DeductionRecord. A three-line block gives the
 * deduction number, order number and application time. Beside it come the deducted amount as a
 * negative sum, the refund user and the total refund amount.
 */
package com.beldano.haituangou.ui.user.deposit.adpter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class OrderDeductionsAdapter extends BaseRvAdapter<DepositRecord.DeductionRecord> {
    public OrderDeductionsAdapter(@Nullable List<DepositRecord.DeductionRecord> data) {
        super(R.layout.item_order_deductions,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepositRecord.DeductionRecord item) {
        super.convert(holder,item);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String serialNumber = item.getSerialNumber();
        String orderId = item.getOrderId();
        String createTime = item.getCreateTime();

        // Empty or null values become an empty string, so each label still shows with nothing
        // after it rather than the text "null". Every line ends with a newline, the last one
        // included.
        sb.append("扣款编号：").append(TextUtils.isEmpty(serialNumber)?"":serialNumber).append("\n");
        sb.append("订单编号：").append(TextUtils.isEmpty(orderId)?"":orderId).append("\n");
        sb.append("申请时间：").append(TextUtils.isEmpty(createTime)?"":createTime).append("\n");
        holder.setText(R.id.tv_bail_info,sb);
        // The amount is shown as a deduction by putting a minus sign and the yuan symbol before
        // the text formatMoney returns.
        holder.setText(R.id.tv_deduction_tip,"-¥"+ TextHelper.formatMoney(item.getAmount()));

        holder.setText(R.id.tv_refund_user,"退款用户："+item.getUserName());
        // The refund total is joined as Java's default text for a double rather than through
        // formatMoney, so 12.5 shows as ¥12.5 and 12.0 as ¥12.0.
        holder.setText(R.id.tv_total_amount,"退款总金额：¥"+item.getRefundMoney());
    }

}
