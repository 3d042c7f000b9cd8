/*
 * Binds BargainTogetherBean rows to item_bargain_together views. Each row gets a rank badge for
 * ranks 1 to 3, its image and texts, the current price, and the old price struck through. Taps on
 * the open-group area are registered as child clicks. Each row also builds a fresh horizontal
 * nested adapter, ClothingShoeShippingAdapter2, for its member avatars.
 */
package com.beldano.haituangou.ui.bargain_group.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.bargain_group.entity.BargainTogetherBean;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BargainTogetherAdapter extends BaseRvAdapter<BargainTogetherBean> {

    /**
     * Used for resources and for the nested list's layout manager.
     */
    private final Context context;

    public BargainTogetherAdapter(Context context, @Nullable List<BargainTogetherBean> data) {
        super(R.layout.item_bargain_together, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainTogetherBean item) {
        super.convert(helper, item);
        TextView tvTop = helper.getView(R.id.tv_top);
        // Views are recycled, so the default branch must hide the badge; otherwise a row reusing a
        // TOP row's view would keep the old badge. Ranks 0, negative or above 3 all take it, and
        // GONE frees the badge's space.
        switch (item.getRank()) {
            case 1:
                tvTop.setText("TOP 1");
                tvTop.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_one));
                tvTop.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTop.setText("TOP 2");
                tvTop.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_two));
                tvTop.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvTop.setText("TOP 3");
                tvTop.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_three));
                tvTop.setVisibility(View.VISIBLE);
                break;
            default:
                tvTop.setVisibility(View.GONE);
                break;
        }
        ImageView imvAvatar = helper.getView(R.id.imv_avatar);
        ImageLoader2.loadDefault(imvAvatar, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        // The count text is item.getPersonCount(), which is already a display string.
        helper.setText(R.id.tv_person_count, item.getPersonCount());
        // Prices are strings printed as-is after the yuan sign, e.g. realPrice "399" shows "￥399";
        // nothing is parsed or formatted.
        helper.setText(R.id.tv_real_price, "￥" + item.getRealPrice());
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        tvOldPrice.setText("￥" + item.getOldPrice());
        // setFlags replaces every paint flag with strike-through alone, clearing anti-aliasing,
        // which is why the next line turns it back on.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        // Clicks on this view reach the adapter's item-child click listener, if one is set.
        helper.addOnClickListener(R.id.lin_open_group);
        {
            NoScrollRecyclerView rvLikeMember = helper.getView(R.id.rv_like_member);
            // A new nested adapter is made on every bind, holding the row's member list as
            // returned by the bean.
            ClothingShoeShippingAdapter2 shippingDetailAdapter = new ClothingShoeShippingAdapter2(item.getLikeMember());
            rvLikeMember.setFocusable(false);//屏蔽recyclerView获取焦点，抢焦点滑动布局
            rvLikeMember.setFocusableInTouchMode(false);
            // With nested scrolling off, scroll gestures go to the outer list rather than this
            // strip.
            rvLikeMember.setNestedScrollingEnabled(false);
            rvLikeMember.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvLikeMember.setAdapter(shippingDetailAdapter);
        }
    }

    /**
     * Nested adapter that inflates item_bargain_like_member for each member and loads its avatar
     * into a CircleImageView at size 15 by 15.
     */
    public static class ClothingShoeShippingAdapter2 extends BaseRvAdapter<BargainTogetherBean.LikeMember> {

        public ClothingShoeShippingAdapter2(@Nullable List<BargainTogetherBean.LikeMember> data) {
            super(R.layout.item_bargain_like_member, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BargainTogetherBean.LikeMember item) {
            super.convert(baseViewHolder, item);
            CircleImageView imvAvatar = baseViewHolder.getView(R.id.civ_avatar);
            ImageLoader2.loadSized(imvAvatar, item.getUserHead(), 15, 15);
        }
    }
}
