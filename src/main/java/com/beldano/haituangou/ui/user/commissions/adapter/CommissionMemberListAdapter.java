/*
 * Binds member commission records to cards that show an image, a type label, two text fields with
 * a fallback value and a styled commission total.
 */
package com.beldano.haituangou.ui.user.commissions.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class CommissionMemberListAdapter extends BaseRvAdapter<CommissionSummary.CommissionItem> {

    public CommissionMemberListAdapter(@Nullable List<CommissionSummary.CommissionItem> data) {
        super(R.layout.item_sales_cash_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionSummary.CommissionItem item) {
        super.convert(helper, item);
        String total = item.getOrderId();

        ImageView iconView = helper.getView(R.id.img);
        ImageLoader2.loadDefault(iconView,item.getPayTime());
        helper.setText(R.id.type,item.getRemark());

        // An empty or null value shows 无 instead of a blank field; the mobile field below follows
        // the same rule.
        helper.setText(R.id.descrition,!TextUtils.isEmpty(item.getIcon())?item.getIcon():"无");
        helper.setText(R.id.tv_user_wx,!TextUtils.isEmpty(item.getMobile())?item.getMobile():"无");
        SpannableStringBuilder priceText = SpannableStringBuilder.valueOf("佣金总额  ");
        // The amount comes from the record's getOrderId value and is formatted by
        // TextHelper.formatMoneyString.
        priceText.append("¥").append(TextHelper.formatMoneyString(total));
        // Index 6 is the length of the label 佣金总额 plus its two spaces. Both spans therefore start
        // at the currency sign and cover it and the formatted amount, while the label stays plain.
        priceText.setSpan(new StyleSpan(Typeface.BOLD),6,priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)),6,priceText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_purchase_amount,priceText);
    }

}
