/*
 * Binds home-section items into the itemview_home_sub_navigation cell: convert loads getPic() into
 * the round icon with Glide, using the context passed to the constructor, and sets getShowtitle()
 * as the label. No click or selection state is kept here, so each bind depends only on its item.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomeNavigationAdapter extends BaseRvAdapter<HomeSection.SectionContent.SectionItem> {

    private Context context;

    public HomeNavigationAdapter(Context context, @Nullable List<HomeSection.SectionContent.SectionItem> data) {
        super(R.layout.itemview_home_sub_navigation, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSection.SectionContent.SectionItem item) {
        super.convert(helper, item);
        CircleImageView iconImage = helper.getView(R.id.circle_image_view);
        Glide.with(context).load(item.getPic()).into(iconImage);

        helper.setText(R.id.sub_title_Txt, item.getShowtitle());
    }

}
