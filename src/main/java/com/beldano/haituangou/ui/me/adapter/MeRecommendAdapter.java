/*
 * Binds each RecommendProduct to a goods tile showing a thumbnail, the product name, the sale
 * price and the market price with a strike-through. In the sale price, the currency sign and the
 * decimal part are drawn at 14dp, while the integer part keeps the TextView's own size.
 */
package com.beldano.haituangou.ui.me.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class MeRecommendAdapter extends BaseRvAdapter<RecommendProduct> {

    public MeRecommendAdapter(@Nullable List<RecommendProduct> data) {
        super(R.layout.adapter_me_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendProduct item) {
        super.convert(helper, item);

        ImageView iv = helper.getView(R.id.iv_product_img);
        ImageLoader2.loadDefault(iv, item.getThumbnailUrl60());
        helper.setText(R.id.tv_product_name, item.getProductName());

        TextView tv_sale_price = helper.getView(R.id.tv_sale_price);
        String mon = "\u00A5" + TextHelper.formatMoney(item.getSalePrice());
        SpannableStringBuilder spanStrBuilder = SpannableStringBuilder.valueOf(mon);
        // The decimal point found here marks where the second span starts; formatMoney must yield
        // a '.', or index is -1 and setSpan throws. For example, "¥12.50" gets one span on "¥" (0
        // to 1) and one on ".50" (3 to 6), which leaves "12" at full size.
        int index = mon.indexOf(".");
        // The true argument makes 14 a dip value rather than a pixel count.
        AbsoluteSizeSpan span0 = new AbsoluteSizeSpan(14, true);
        spanStrBuilder.setSpan(span0, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(14, true);
        spanStrBuilder.setSpan(span1, index, mon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sale_price.setText(spanStrBuilder);
        TextView tv_price = helper.getView(R.id.tv_price);
        // The market price is printed as returned, without formatMoney, behind the full-width ￥.
        tv_price.setText("￥" + item.getMarketPrice());
        // The strike-through is added to the paint's existing flags.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
