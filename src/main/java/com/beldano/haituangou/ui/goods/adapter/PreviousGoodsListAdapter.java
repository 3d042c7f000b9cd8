/*
 * Binds past products into list cards with title, formatted price, sold count and a center-cropped
 * thumbnail. Unlike ActivitiesGoodsAdapter, it has no countdown, no tag and no computed picture
 * height.
 */
package com.beldano.haituangou.ui.goods.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.ActivitiesGoodsModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 描述: 往期商品列表
 */
public class PreviousGoodsListAdapter extends BaseRvAdapter<ActivitiesGoodsModel> {


    public PreviousGoodsListAdapter(@Nullable List<ActivitiesGoodsModel> data) {
        super(R.layout.item_previous_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesGoodsModel item) {
        super.convert(helper, item);
        // The tag view is hidden and emptied on every bind, so recycled cards never show stale tag
        // text.
        helper.setGone(R.id.goodsTagTv,false);
        helper.setText(R.id.goodsTagTv,"");
        helper.setText(R.id.goodsTitleTv,item.getProductName());
        helper.setText(R.id.priceTv, buildPriceText(TextHelper.formatMoney(item.getPrice())));
        helper.setText(R.id.saleTv, "已售" + item.getSaleCounts() + "件");

        ImageView mIvPic = helper.getView(R.id.goodsPicIv);
        ImageLoader2.loadCenterCrop(mIvPic, item.getThumbnailUrl60());
    }

    //构建符号样式
    public CharSequence buildPriceText(String price) {
        // Builds the price like the activities adapter but with the half-width yen sign: the sign
        // alone is 12 dp and the appended price keeps the view's text size.
        SpannableStringBuilder ssb = new SpannableStringBuilder("¥");
        ssb.setSpan(new AbsoluteSizeSpan(12, true),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(price);
        return ssb;
    }

}
