/*
 * Binds one recommended category product cell with its thumbnail, a sale price whose ¥ sign is
 * resized, and the market price struck through.
 */
package com.beldano.haituangou.ui.brand_special.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.brand_special.bean.BrandSpecialResponse;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class BrandSpecialRecommendListAdapter extends BaseRvAdapter<BrandSpecialResponse.CategoryPromote.CategoryProduct> {

    public BrandSpecialRecommendListAdapter(Context context, @Nullable List<BrandSpecialResponse.CategoryPromote.CategoryProduct> data) {
        super(R.layout.recyclerview_brand_special_recommend_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSpecialResponse.CategoryPromote.CategoryProduct item) {
        super.convert(helper, item);
        //商品图
        ImageView iv_product_pic = helper.getView(R.id.iv_brand_special_recommend_list_sub_img);
        ImageLoader2.loadDefault(iv_product_pic,item.getThumbnailUrl60());
        //截留价
        TextView cashierPrice = helper.getView(R.id.tv_brand_special_recommend_list_cashierPrice);
        // Works as in the brand grid, but the ¥ sign is drawn at 14dp. The double prints as Java
        // writes it, so 99.0 gives ¥99.0.
        String rmb = "¥"+item.getSalePrice();
        SpannableStringBuilder rmb_Span = SpannableStringBuilder.valueOf(rmb);
        rmb_Span.setSpan(new AbsoluteSizeSpan(14, true),0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cashierPrice.setText(rmb_Span);
        //市场价
        TextView marketPrice = helper.getView(R.id.tv_brand_special_recommend_list_marketPrice);
        // The market price is neither resized nor formatted, and its sign is a full-width
        // character different from the sale price's ¥. ORing STRIKE_THRU into the existing paint
        // flags keeps the other flags, and repeating it on a recycled view changes nothing.
        marketPrice.setText("￥"+item.getMarketPrice());
        //中划线
        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
    }
}
