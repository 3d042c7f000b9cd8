/*
 * Binds each account entry into a favourites card: an icon loaded from its remark, its bank name
 * as the hint, a formatted price with smaller currency and decimal parts, and a struck-through old
 * price.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.other.favorite.AccountInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 首页收藏的商品
 */

public class NewHomeFavoritesGoodsAdapter extends BaseRvAdapter<AccountInfo> {

    public NewHomeFavoritesGoodsAdapter(@Nullable List<AccountInfo> data) {
        super(R.layout.new_item_home_favorites_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfo item) {
        super.convert(helper, item);
        ImageView ivTop = helper.getView(R.id.real_time_sell_top_icon);
        ImageLoader2.loadDefault(ivTop, item.getRemark());
        helper.setText(R.id.tv_money_hint, item.getBankName());
        TextView mTvPrice = helper.getView(R.id.tv_price);
        String tvPrice = "¥" + TextHelper.formatMoney(item.getBalance());
        SpannableStringBuilder sb = SpannableStringBuilder.valueOf(tvPrice);
        // For a price such as "¥12.50", the currency sign at index 0 and the tail ".50", from dot
        // index 3 to the end, are set to 14dp. This leaves "12" at the layout's own size.
        int dot = tvPrice.indexOf(".");
        sb.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(14, true), dot, tvPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPrice.setText(sb);
        TextView mTvOldPrice = helper.getView(R.id.tv_old_price);
        // The old price shows the raw balance, not the formatted one.
        mTvOldPrice.setText("￥" + item.getBalance());
        TextPaint mTextPaint = mTvOldPrice.getPaint();
        // The strike-through is added to the paint's existing flags rather than replacing the
        // whole flag set.
        mTextPaint.setFlags(mTextPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
