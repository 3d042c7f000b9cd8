/*
 * Binds sales detail records to the same row layout used for member commission details, showing a
 * remark, the order number with its trade time, and the commission amount.
 */
package com.beldano.haituangou.ui.user.commissions.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.UserSalesDetailsModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class UserSalesDetailsAdapter extends BaseRvAdapter<UserSalesDetailsModel> {

    public UserSalesDetailsAdapter(@Nullable List<UserSalesDetailsModel> data) {
        super(R.layout.item_expand_reward_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSalesDetailsModel item) {
        super.convert(helper, item);


        // The amount is concatenated as returned, without TextHelper formatting. The 10dp span
        // then shrinks only the leading ¥ sign at index 0.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("¥"+item.getCommTotal());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10,true);
        builder.setSpan(sizeSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.money,builder);
        helper.setText(R.id.label,item.getMark());
        // The time field holds two lines: the order number first, then the trade time.
        helper.setText(R.id.time,"订单号："+item.getOrderId()+"\n"+item.getTradeTime());
    }
}
