/*
 * Binds category entries to cells that each show an icon and a name, falling back to a bundled
 * default drawable when an entry has no icon URL.
 */
package com.beldano.haituangou.ui.goods.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.GoodsCategoryContentModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 商品分类中间内容适配器（包含图片+文字）
 */

public class GoodsCategoryContentAdapter extends BaseRvAdapter<GoodsCategoryContentModel> {

    public GoodsCategoryContentAdapter( @Nullable List<GoodsCategoryContentModel> data) {
        super(R.layout.item_goods_category_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryContentModel item) {
        super.convert(helper, item);

        ImageView ivCategoryIcon = helper.getView(R.id.ivCategoryIcon);
        String iconUrl = item.getIconUrl();
        // The default in the else branch replaces any icon a recycled cell still shows from an
        // earlier entry.
        if (!TextUtils.isEmpty(iconUrl)){
            ImageLoader2.loadDefault(ivCategoryIcon, iconUrl);
        }else {
            ivCategoryIcon.setImageResource(R.drawable.item_goods_def);
        }

        // The name is set on every bind, whatever the icon path.
        helper.setText(R.id.tvCategoryName,item.getName());
    }
}
