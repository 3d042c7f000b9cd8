/*
 * Binds voting-good items into the item_home_plamtatoon_for_you cell, showing a rank badge and the
 * product picture. convert picks a drawable from the item's rank number and loads the image URL
 * through ImageLoader2 when an image model is present.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class HomePlatoonForYouAdapter  extends BaseRvAdapter<HomeSection.SectionContent.SectionItem.VotingGoodItem> {

    private Context context;

    public HomePlatoonForYouAdapter(Context context, @Nullable List<HomeSection.SectionContent.SectionItem.VotingGoodItem> data) {
        super(R.layout.item_home_plamtatoon_for_you, data);
        this.context = context;

    }

        @Override
        protected void convert(BaseViewHolder helper, HomeSection.SectionContent.SectionItem.VotingGoodItem item) {
            super.convert(helper, item);
        ImageView rankImage = helper.getView(R.id.iv_plamtatoon_rank);
        // The badge is made visible first because a recycled row may have been hidden by an
        // earlier item ranked outside 1 to 3; the default branch hides it again, e.g. rank 4 or 0
        // shows no badge.
        rankImage.setVisibility(View.VISIBLE);
        switch (item.getRankNumber()){
            case 1:
                rankImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_plamtatoon_rank_one));
                break;
            case 2:
                rankImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_plamtatoon_rank_two));
                break;
            case 3:
                rankImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_plamtatoon_rank_three));
                break;
            default:
                rankImage.setVisibility(View.GONE);
                break;
        }


        ImageView image = helper.getView(R.id.iv_plamtatoon_for_you);

        if (item.getVotingGoodImageModel() != null){
            ImageLoader2.loadDefault(image, item.getVotingGoodImageModel().getUrl());
        } else {
            // Clearing the drawable stops a recycled row from showing the previous item's picture
            // when this item has no image model.
            image.setImageDrawable(null);
        }

    }
}
