/*
 * Binds each commodity bean to one row of a recycler list: thumbnail, product name, sale price and
 * a struck-through market price. The base adapter calls convert once for every row it binds, and
 * each call writes the text and image of every view again, so a reused row never shows the
 * previous item's values.
 */
package com.beldano.haituangou.ui.sell.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.household.entity.CommonCommodityListBean;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class RealTimeSellingAdapter extends BaseRvAdapter<CommonCommodityListBean> {

    /**
     * Each row is inflated from item_real_time_selling, and the list itself is passed straight to
     * the base adapter, which the annotation allows to be null.
     */
    public RealTimeSellingAdapter(@Nullable List<CommonCommodityListBean> data) {
        super(R.layout.item_real_time_selling, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CommonCommodityListBean item) {
        // The base convert runs first, so any shared row setup it does comes before the fields
        // below are filled.
        super.convert(helper, item);

        ImageLoader2.loadDefault(helper.getView(R.id.iv_img), item.getThumbnailUrl60());
        helper.setText(R.id.tv_title, item.getProductName());

        TextView tv_cost = helper.getView(R.id.tv_cost);
        String cost = "\u00a5" + TextHelper.formatMoney(item.getSalePrice());
        SpannableStringBuilder costSpannable = SpannableStringBuilder.valueOf(cost);
        // For example, if formatMoney returns "12.50" the cost string has five characters after
        // the prefix and the dot sits at index 3, so ".50" gets the smaller span and "12" keeps
        // the view's own size.
        int position = cost.indexOf(".");
        // Index 0 is the one-character currency prefix; the true flag makes 14 a dp size, not a
        // pixel size.
        costSpannable.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        costSpannable.setSpan(new AbsoluteSizeSpan(14, true), position, cost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cost.setText(costSpannable);

        TextView tv_price = helper.getView(R.id.tv_price);
        // Unlike the sale price, the market price is appended without formatMoney and uses a
        // different prefix character.
        tv_price.setText("\uffe5" + item.getMarketPrice());
        //中划线,去掉就是正常线
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
