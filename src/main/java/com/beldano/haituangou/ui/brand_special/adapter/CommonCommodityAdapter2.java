/*
 * Binds one product cell of a product page list: thumbnail, name, a formatted sale price and a
 * struck-through market price. The sale price's ¥ sign and its decimal part are drawn at 14dp,
 * while the whole-number digits keep the layout size. Clicks are registered as child clicks on
 * this adapter, so they reach whatever child-click listener the screen sets on it.
 */
package com.beldano.haituangou.ui.brand_special.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.brand_special.bean.ProductPage;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class CommonCommodityAdapter2 extends BaseRvAdapter<ProductPage.ProductDetail2> {

    public CommonCommodityAdapter2(@Nullable List<ProductPage.ProductDetail2> data) {
        super(R.layout.recyclerview_common_commodity_list_item_layout2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPage.ProductDetail2 item) {
        super.convert(helper, item);
        //商品图
        ImageView iv_product_pic = helper.getView(R.id.iv_common_commodity_img2);
        ImageLoader2.loadDefault(iv_product_pic,item.getThumbnailUrl60());
        //商品名
        helper.setText(R.id.tv_commodity_name2,item.getProductName());
        //截留价
        TextView cashierPrice = helper.getView(R.id.tv_cashierPrice2);
        // The sale price goes through TextHelper.formatMoney before the sign is added, and both
        // span ranges below are taken from this same string.
        String rmb = "¥"+TextHelper.formatMoney(item.getSalePrice());
        SpannableStringBuilder rmb_Span = SpannableStringBuilder.valueOf(rmb);
        // Worked case: if the formatted price is 12.50, rmb is ¥12.50 and idx is 3. The ¥ (0 to 1)
        // and .50 (3 to 6) then get 14dp, while 12 keeps the layout size.
        int idx = rmb.indexOf(".");
        rmb_Span.setSpan(new AbsoluteSizeSpan(14, true),0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rmb_Span.setSpan(new AbsoluteSizeSpan(14, true),idx, rmb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cashierPrice.setText(rmb_Span);
        //市场价
        TextView marketPrice = helper.getView(R.id.tv_marketPrice2);
        // marketPrice is a String in this model, so it is shown exactly as received after a
        // full-width ￥ sign. The flag OR below keeps the paint's other flags.
        marketPrice.setText("￥"+item.getMarketPrice());
        //中划线
        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        // A tap on the picture or the name opens the product (the screen's onItemChildClick).
        helper.addOnClickListener(R.id.iv_common_commodity_img2, R.id.tv_commodity_name2);
    }
}
