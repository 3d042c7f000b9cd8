/*
 * Binds carousel entries from HomeModel into banner cells, loading each item's pic URL into
 * iv_new_home_banner through ImageLoader2.loadDefault.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

public class NewHomeBannerAdapter extends BaseRvAdapter<HomeModel.CarouselArryBean> {

    @Override
    protected void convert(BaseViewHolder helper, HomeModel.CarouselArryBean item) {
        super.convert(helper, item);

        ImageView bannerImage = helper.getView(R.id.iv_new_home_banner);

        ImageLoader2.loadDefault(bannerImage, item.getPic());
    }

    /**
     * Protected, so only subclasses or classes in this package can create it; the layout id passed
     * to the base is 0.
     */
    protected NewHomeBannerAdapter() {
        super(0);
    }
}
