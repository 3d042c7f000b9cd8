/*
 * Binds one voted-on product into each row of a RecyclerView list, reading from
 * VotingData.VotingGood. For every row, convert sets a top-three rank badge, the product image,
 * the title and sale-start text, a styled price pair and the two vote counts. It then registers
 * the two bottom buttons so their taps reach the adapter's child-click listener. Rows are
 * recycled, so every branch writes its view in both cases; otherwise a row would keep the previous
 * item's badge or image. The Context from the constructor is kept only to fetch the badge
 * drawables.
 */
package com.beldano.haituangou.ui.platoon.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.platoon.model.VotingData;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

/**
 * 投票商品适配器
 */

public class PlatoonForYouAdapter extends BaseRvAdapter<VotingData.VotingGood> {

    private final Context context;

    public PlatoonForYouAdapter(Context context,@Nullable List<VotingData.VotingGood> data) {
        super(R.layout.item_platoon_for_you, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, VotingData.VotingGood item) {
        super.convert(helper,item);

        // Only ranks 1 to 3 get a badge, each with its own background. Any other rank hides the
        // badge, including 0, which is the default of an unset int.
        TextView tv_top = helper.getView(R.id.tv_top);
        switch (item.getRank()){
            case 1:
                tv_top.setText("TOP 1");
                tv_top.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_one));
                tv_top.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_top.setText("TOP 2");
                tv_top.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_two));
                tv_top.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_top.setText("TOP 3");
                tv_top.setBackground(context.getResources().getDrawable(R.drawable.bg_top_rank_three));
                tv_top.setVisibility(View.VISIBLE);
                break;
            default:
                // A recycled row may have shown a badge for its previous item, so the badge must
                // be hidden explicitly here rather than left untouched.
                tv_top.setVisibility(View.GONE);
                break;
        }

        ImageView imageView = helper.getView(R.id.imageView);
        // With no image model the drawable is cleared, so a recycled row does not keep showing the
        // previous product's picture.
        if(item.getVotingGoodImageModel() != null){
            ImageLoader2.loadDefault(imageView,item.getVotingGoodImageModel().getUrl());
        }else {
            imageView.setImageDrawable(null);
        }
        helper.setText(R.id.tv_name,item.getVotingGoodTitle());

        // A null or empty sale time means selling has not been scheduled, so a fixed waiting
        // message is shown in its place.
        if(TextUtils.isEmpty(item.getBeginSaleTime())){
            helper.setText(R.id.tv_time, "等待推选中，请留下宝贵的一票...");
        }else {
            helper.setText(R.id.tv_time,item.getBeginSaleTime());
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("\u00a5").append(TextHelper.formatMoney(item.getVotingGoodSalePrice()));
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.1f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.4f), 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E94552")), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans above are exclusive-exclusive and were set before this append, so the space
        // and the market price gain none of the sale price's size, color or bold.
        spannableStringBuilder.append("\u3000");
        // In the example this is 7, so the grey strikethrough covers indices 7 to 13, which is
        // only the market price.
        int priceStartIndex = spannableStringBuilder.length();
        spannableStringBuilder.append("\u00a5").append(TextHelper.formatMoney(item.getVotingGoodMarketPrice()));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), priceStartIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StrikethroughSpan(), priceStartIndex, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_money, spannableStringBuilder);
        helper.setText(R.id.tv_step, item.getVotingGoodStepsNum() + "人");
        helper.setText(R.id.tv_like, item.getVotingGoodLikeNum() + "人");


        // Taps on these two bottom views go to the adapter's item-child click listener, so the
        // hosting screen decides what each one does.
        helper.addOnClickListener(R.id.item_platoon_bottom_not_like);
        helper.addOnClickListener(R.id.item_platoon_bottom_want);

    }

}
