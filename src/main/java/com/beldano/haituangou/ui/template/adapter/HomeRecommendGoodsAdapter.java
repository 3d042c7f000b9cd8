/*
 * Binds each recommended product to a grid cell with its cover image, name and price.
 * HomeTemplateFragment creates it with an empty list and shows it in a two-column grid.
 */
package com.beldano.haituangou.ui.template.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.template.model.HomeRecommendGoodsModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomeRecommendGoodsAdapter extends BaseRvAdapter<HomeRecommendGoodsModel.TagProductsBean> {

    public HomeRecommendGoodsAdapter(@Nullable List<HomeRecommendGoodsModel.TagProductsBean> data) {
        super(R.layout.item_home_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendGoodsModel.TagProductsBean item) {
        super.convert(helper, item);
        String name = item.getName();
        String cover = item.getPic();
        String price = item.getPrice();

        ImageView imageIV = helper.getView(R.id.iv_cover);
        ImageLoader2.loadDefault(imageIV, cover);
        helper.setText(R.id.tv_name, name);
        // Prefixes the price with the fullwidth yen sign U+FFE5. For example, price "12.50" shows
        // as "￥12.50", and a null price shows as "￥null" through string concatenation.
        helper.setText(R.id.tv_price, "\uffe5" + price);
    }
}
