/*
 * Binds home-section goods items into the item_home_sale_farmers_products cell, where convert only
 * loads getImageUrl1() into a round CircleImageView with Glide.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeSubNavigationSaleFarmersAdapter extends BaseRvAdapter<HomeSection.SectionContent.SectionItem.HmGoodsItem> {

    /**
     * Kept from the constructor as the Glide request scope for every bind; the base adapter's own
     * context is not used here.
     */
    private Context context;

    public HomeSubNavigationSaleFarmersAdapter(Context context, @Nullable List<HomeSection.SectionContent.SectionItem.HmGoodsItem> data) {
        super(R.layout.item_home_sale_farmers_products, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSection.SectionContent.SectionItem.HmGoodsItem item) {
        super.convert(helper, item);
        CircleImageView iconImage = helper.getView(R.id.iv_home_sale_farmers_icon);
        Glide.with(context).load(item.getImageUrl1()).into(iconImage);

    }
}
