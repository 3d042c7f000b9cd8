/*
 * Fills the activity's two-column grid, which mixes two item types. Type 0 is a product card with
 * image, name, a price whose currency sign and decimal part are set to 14sp, and a struck-through
 * market price. Type 1 is an image-only item; the activity prepends one of these on the first page
 * for the model's header image. The context passed in is kept for Glide loads.
 */
package com.beldano.haituangou.ui.household.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.household.entity.TestItemTypeBean;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;

import java.util.List;

public class TestItemTypeAdapter extends BaseMultiItemQuickAdapter<TestItemTypeBean, BaseViewHolder> {
    private Context context;

    public TestItemTypeAdapter(Context context,List<TestItemTypeBean> data) {
        super(data);
        this.context =context;
        // Types 0 and 1 each map to their own layout; the activity creates header items with type
        // 1.
        this.addItemType(0, R.layout.recommended_commodity_list_item);
        this.addItemType(1, R.layout.more_discounts_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestItemTypeBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView ivRecommendedCommodity = helper.getView(R.id.iv_recommended_commodity);
                TextView tvRecommendedPrice = helper.getView(R.id.tv_recommended_price);
                TextView tvOldRecommendedPrice = helper.getView(R.id.tv_old_recommended_price);
                ImageLoader2.loadDefault(ivRecommendedCommodity, item.getThumbnailUrl60());
                helper.setText(R.id.tv_recommended_name, item.getProductName());
                String s = "¥" + TextHelper.formatMoney(item.getSalePrice());
                SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(s);
                // Same sizing as CommonCommodityAdapter: index 0 holds the currency sign, and the
                // span from the decimal point to the end covers the decimal part. The formatted
                // amount must contain a ".", or the start index is -1.
                int i = s.indexOf(".");
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14,true),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14,true),i,s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvRecommendedPrice.setText(spannableStringBuilder);
                tvOldRecommendedPrice.setText("￥"+item.getMarketPrice());
                tvOldRecommendedPrice.getPaint().setFlags(tvOldRecommendedPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.iv_recommended_commodity);
                // The image-only item is loaded straight into the view with Glide, without a
                // placeholder.
                Glide.with(context).load(item.getThumbnailUrl60()).into(imageView);
        }
    }
}
