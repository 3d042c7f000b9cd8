/*
 * Binds home-section goods items into the itemview_home_slea_distant_markets cell by loading each
 * item's first image URL with ImageLoader2.loadDefault into a single ImageView.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomeSubNavigationAdapter extends BaseRvAdapter<HomeSection.SectionContent.SectionItem.HmGoodsItem> {

    /**
     * The context argument is not stored; image loading needs only the target view, and the layout
     * id is fixed.
     */
    public HomeSubNavigationAdapter(Context context, @Nullable List<HomeSection.SectionContent.SectionItem.HmGoodsItem> data) {
        super(R.layout.itemview_home_slea_distant_markets, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSection.SectionContent.SectionItem.HmGoodsItem item) {
        super.convert(helper, item);

        ImageView image = helper.getView(R.id.itemview_iv_slae_distant_markets);

        ImageLoader2.loadDefault(image, item.getImageUrl1());
    }

}
