/*
 * Binds the category index list, drawing each name in one view whose checked state follows the
 * model's isChecked flag.
 */
package com.beldano.haituangou.ui.goods.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 商品分类快速索引适配器
 */

public class GoodsCategoryLeftAdapter extends BaseRvAdapter<GoodsCategoryModel> {

    public GoodsCategoryLeftAdapter(@Nullable List<GoodsCategoryModel> data) {
        super(R.layout.item_goods_category_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryModel item) {
        super.convert(helper, item);
        // The view must implement Checkable, since the holder casts it to set the state.
        helper.setChecked(R.id.tvCategoryName, item.isChecked());
        helper.setText(R.id.tvCategoryName, item.getName());
    }
}
