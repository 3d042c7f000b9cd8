/*
 * Binds deposit-intro entries into a list, one row per item. Each row shows a two-digit position
 * number, with the item's title and body joined on two lines of one text view.
 */
package com.beldano.haituangou.ui.user.deposit.adpter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.deposit.bean.DepositIntroInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MemberDepositIntroAdapter extends BaseRvAdapter<DepositIntroInfo.DepositIntroItem> {
    public MemberDepositIntroAdapter(@Nullable List<DepositIntroInfo.DepositIntroItem> data) {
        super(R.layout.item_member_deposit_intro,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepositIntroInfo.DepositIntroItem item) {
        super.convert(holder,item);
        // Pads the one-based index to two digits: positions 0 through 8 show "01" to "09",
        // position 9 shows "10", and later rows show their number unpadded.
        if(holder.getLayoutPosition()<9){
            holder.setText(R.id.tv_index,"0"+(holder.getLayoutPosition()+1));
        }else{
            holder.setText(R.id.tv_index,""+(holder.getLayoutPosition()+1));
        }
        holder.setText(R.id.tv_content, SpannableStringBuilder.valueOf(item.getTitle()).append("\n").append(item.getText()));
    }
}
