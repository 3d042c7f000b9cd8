/*
 * Binds a commodity card: thumbnail, name, a sale price with the currency sign and the decimal
 * part at 14sp, and a struck-through market price. It uses the fixed
 * recommended_commodity_list_item layout.
 */
package com.beldano.haituangou.ui.household.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.household.entity.CommonCommodityListBean;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class CommonCommodityAdapter extends BaseRvAdapter<CommonCommodityListBean> {
    public CommonCommodityAdapter(@Nullable List<CommonCommodityListBean> data) {

        super(R.layout.recommended_commodity_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommodityListBean item) {
        super.convert(helper, item);
        ImageView ivRecommendedCommodity = helper.getView(R.id.iv_recommended_commodity);
        TextView tvRecommendedPrice = helper.getView(R.id.tv_recommended_price);
        TextView tvOldRecommendedPrice = helper.getView(R.id.tv_old_recommended_price);
        ImageLoader2.loadDefault(ivRecommendedCommodity, item.getThumbnailUrl60());
        helper.setText(R.id.tv_recommended_name, item.getProductName());

        String s = "¥" + TextHelper.formatMoney(item.getSalePrice());
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(s);
        // The second span runs from the decimal point to the end. For example, if the text were
        // "¥12.50", the point is at index 3 and ".50" is resized. The formatted amount must
        // contain a ".", because indexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        int i = s.indexOf(".");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), i, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRecommendedPrice.setText(spannableStringBuilder);
        tvOldRecommendedPrice.setText("￥"+item.getMarketPrice());
        // The strike-through flag is combined with the paint's existing flags, so flags already
        // set on the paint are kept.
        tvOldRecommendedPrice.getPaint().setFlags(tvOldRecommendedPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
