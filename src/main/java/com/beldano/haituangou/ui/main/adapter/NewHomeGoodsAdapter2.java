/*
 * Binds product beans to grid cells, loading the thumbnail and name. The current price is shown
 * with its "¥" and fractional part at 14dp. The market price is struck through by setting a flag
 * on the text view's paint.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class NewHomeGoodsAdapter2 extends BaseRvAdapter<HomeModel.ProductsBean> {

    public NewHomeGoodsAdapter2(List<HomeModel.ProductsBean> data) {
        super(R.layout.item_home_goods_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel.ProductsBean item) {
        ImageLoader2.loadDefault(helper.getView(R.id.img_goods), item.getThumbnailUrl60());
        helper.setText(R.id.tv_product_name, item.getProductName());
        
        TextView mTvPrice = helper.getView(R.id.tv_price);
        String s = "¥" + TextHelper.formatMoney(item.getPrice());
        SpannableStringBuilder mSpannableStringBuilderSell = SpannableStringBuilder.valueOf(s);
        // Precondition: the formatted price must contain a dot; e.g. "¥12.50" gives index 3, so
        // ".50" is styled, while a price without a dot gives −1, which setSpan rejects as a start.
        int index = s.indexOf(".");
        // 设置第1个字符 "¥" 的文字大小
        mSpannableStringBuilderSell.setSpan(
                new AbsoluteSizeSpan(14, true),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置小数点及后面文字大小
        mSpannableStringBuilderSell.setSpan(
                new AbsoluteSizeSpan(14, true),
                index, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPrice.setText(mSpannableStringBuilderSell);
        
        TextView mTvOriginPrice = helper.getView(R.id.tv_origin_price);
        mTvOriginPrice.setText("￥" + TextHelper.formatMoneyString(item.getMarketPrice()));
        // OR-ing keeps the paint's existing flags and adds strike-through; every bind sets it
        // again, so recycled views stay struck through.
        mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
