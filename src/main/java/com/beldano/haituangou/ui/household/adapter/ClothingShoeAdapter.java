/*
 * Fills one product row: a medal image for ranks 1 to 3 or a hidden rank view otherwise, the
 * thumbnail, a sale price with a resized currency sign, and a struck-through market price. The
 * context is taken from the bound view on each call.
 */
package com.beldano.haituangou.ui.household.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

public class ClothingShoeAdapter extends BaseRvAdapter<HomeModelSiteNewBean.Products> {
    private Context context;
    @Override
    protected void convert(BaseViewHolder helper, HomeModelSiteNewBean.Products products) {
        super.convert(helper, products);
        final ImageView iv_rank = helper.getView(R.id.iv_rank);
        // The context is taken from the view on each bind, so nothing has to be passed in when the
        // adapter is built.
        context = iv_rank.getContext();
        // The rank view is made visible first, because a recycled row may have been hidden by an
        // earlier item with rank 4 or more.
        iv_rank.setVisibility(View.VISIBLE);
        int rank = products.getRank();
        switch (rank) {
            case 1:
                iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.gold_medal));
                break;
            case 2:
                iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.signof));
                break;
            case 3:
                iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.bronze_medals));
                break;
            default:
                iv_rank.setVisibility(View.GONE);
                break;
        }

        // The product thumbnail is loaded into the view with the rank_num id.
        ImageLoader2.loadDefault(((ImageView) helper.getView(R.id.rank_num)), products.getThumbnailUrl60());
        TextView textView = helper.getView(R.id.tv_product_price);
        // Only the currency sign, characters 0 to 1, is set to 14sp; the formatted amount keeps
        // the view's own text size.
        SpannableStringBuilder spannableStringBuilder= SpannableStringBuilder.valueOf("¥"+ TextHelper.formatMoney(products.getSalePrice()));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14,true),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableStringBuilder);

        TextView tv_market_price = helper.getView(R.id.tv_market_price);
        // The market price is shown with a full-width yuan sign and is not passed through
        // formatMoney.
        tv_market_price.setText("￥"+products.getMarketPrice());
        // The strike-through flag is added to the paint's existing flags.
        tv_market_price.getPaint().setFlags(tv_market_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    protected ClothingShoeAdapter() {
        super(0);
    }
}
