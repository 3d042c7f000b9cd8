/*
 * Binds each CommissionDetail to a row that shows its order number, its trade time and its
 * commission amount as a plus-signed money string.
 */
package com.beldano.haituangou.ui.user.commissions.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionDetail;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MemberCommissionDetailsAdapter extends BaseRvAdapter<CommissionDetail> {

    public MemberCommissionDetailsAdapter(@Nullable List<CommissionDetail> data) {
        super(R.layout.item_expand_reward_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionDetail item) {
        super.convert(helper, item);
        helper.setText(R.id.label,"订单号："+item.getOrderId());
        helper.setText(R.id.time,item.getTradeTime());
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("+"+TextHelper.formatMoney(item.getCommTotal()));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10,true);
        // The 10dp size span covers only index 0, the plus sign. For an amount rendered as +12.50,
        // the digits keep the layout's own text size.
        builder.setSpan(sizeSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.money,builder);
    }
}
