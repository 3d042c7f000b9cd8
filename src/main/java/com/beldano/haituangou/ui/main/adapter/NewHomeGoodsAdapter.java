/*
 * Binds home-page product beans into cards and loads each card's thumbnail, name, price pair and
 * sold text. The card height is computed once in the constructor from the screen width, padding
 * and item spacing, then applied in convert to views that have not been bound before. The price is
 * one span string: the current price is enlarged and bold, and the market price is grey and struck
 * through. The attach and detach overrides only delegate to the base class.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ScreenUtils;

import java.util.List;

public class NewHomeGoodsAdapter extends BaseRvAdapter<HomeModel.ProductsBean> {
    /**
     * Pixel height given to every card; it is fixed at construction, so a screen-width change
     * after that is not picked up.
     */
    private int itemHeight;

    public NewHomeGoodsAdapter(@Nullable List<HomeModel.ProductsBean> data) {
        super(R.layout.item_new_home_goods, data);
        
        float widthPadding = BaseApp.getInstance().getResources()
                .getDimension(R.dimen.home_goods_padding);
        
        float horizontalSpan = BaseApp.getInstance().getResources()
                .getDimension(R.dimen.home_goods_item_span);
        
        // Screen width minus padding and spacing on both sides, divided by 2.2 and truncated; e.g.
        // 1080 − 2·30 − 2·20 = 980, and 980 / 2.2 ≈ 445.45 gives 445 px.
        int itemWidth = (int) ((ScreenUtils.getScreenWidth(BaseApp.getInstance()) - widthPadding * 2 - horizontalSpan * 2) / 2.2);
        // Only the height receives this value; the card width itself is not set here.
        itemHeight = itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel.ProductsBean item) {
        super.convert(helper, item);

        CardView itemView = helper.getView(R.id.cv_main);
        
        // 设置条目高度
        if (itemView.getTag() == null) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = itemHeight;
            itemView.setLayoutParams(params);
        }
        
        // 设置图片
        ImageView imageView = helper.getView(R.id.iv_goods_picture);
        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        // The adapter position stored here is read only as a non-null marker by the check above.
        itemView.setTag(helper.getAdapterPosition());
        ImageLoader2.loadDefault(imageView, item.getThumbnailUrl60());
        
        // 设置商品名称
        helper.setText(R.id.tv_goods_name, item.getProductName());
        
        // 设置价格（现价与市场价）
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The spans start at index 1, so the leading "¥" keeps its normal size and weight while
        // the amount is 1.4x and bold.
        spannable.append("¥").append(TextHelper.formatMoney(item.getPrice()));
        spannable.setSpan(new RelativeSizeSpan(1.4f), 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With EXCLUSIVE_EXCLUSIVE spans, this full-width space and the market price appended
        // after it do not pick up the enlargement or bold.
        spannable.append("　");
        int start = spannable.length();
        spannable.append("¥").append(TextHelper.formatMoneyString(item.getMarketPrice()));
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#CFCFCF")),
                start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // Shrinks only the market-price "¥" character, which is the single character at start.
        spannable.setSpan(new RelativeSizeSpan(0.9f), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StrikethroughSpan(), start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_product_price, spannable);
        
        // 设置已售文本
        String progress = "已售" + item.getSalePercent();
        // The sale percent is concatenated exactly as the getter returns it, with no formatting.
        helper.setText(R.id.tv_progress_text, progress);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
