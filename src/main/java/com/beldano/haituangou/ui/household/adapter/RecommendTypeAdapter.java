/*
 * Binds the horizontal ranked-product strip. View types 2 and 4 match the recommend_type values
 * the activity parses into each product, and both use clothing_shoe_layout. Type 2 shows a
 * thumbnail plus a gold, second or bronze badge for ranks 1 to 3. Type 4 shows only the thumbnail
 * with the badge hidden.
 */
package com.beldano.haituangou.ui.household.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.pelvebex.base.image2.ImageLoader2;

import java.util.List;

public class RecommendTypeAdapter extends BaseMultiItemQuickAdapter<HomeModelSiteNewBean.Products, BaseViewHolder> {
    private Context context;
    public RecommendTypeAdapter(Context context,List<HomeModelSiteNewBean.Products> data) {
        super(data);
        // The context is kept for loading the badge drawables in convert.
        this.context =context;
        this.addItemType(2, R.layout.clothing_shoe_layout);
        this.addItemType(4, R.layout.clothing_shoe_layout);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder helper, HomeModelSiteNewBean.Products item) {
        switch (helper.getItemViewType()) {
            case 2:
                ImageLoader2.loadDefault(((ImageView) helper.getView(R.id.iv_product_image)), item.getThumbnailUrl60());
                final ImageView iv_rank = helper.getView(R.id.iv_rank);
                int rank = item.getRank() ;
                // Visibility is reset before the rank switch because a recycled row may have been
                // hidden for a rank above 3. For example, rank 4 ends up GONE and rank 1 shows the
                // gold medal.
                iv_rank.setVisibility(View.VISIBLE);
                switch (rank) {
                    case 1:
                        iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.gold_medal));
                        break;
                    case 2:
                        iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.signof));
                        break;
                    case 3:
                        iv_rank.setImageDrawable(context.getResources().getDrawable(R.drawable.bronze_medals));
                        break;
                    default:
                        iv_rank.setVisibility(View.GONE);
                        break;
                }
                break;
            case 4:
                // Passing false to setGone hides the badge view, so fresh-food items never show
                // ranks.
                helper.setGone(R.id.iv_rank,false);
                ImageLoader2.loadDefault(((ImageView) helper.getView(R.id.iv_product_image)), item.getThumbnailUrl60());
        }
    }
}
