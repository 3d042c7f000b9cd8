/*
 * Binds each RankItem to a ranking row and gets every drawable and color from the Context it is
 * given. Ranks 1 to 3 show a medal image with white text; any other rank hides the image and uses
 * grey text. A second image follows the recommended flag. The title text up to its closing
 * quotation mark is shown in bold and colored with black_63.
 */
package com.beldano.haituangou.ui.fire_value.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.fire_value.model.RankItem;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class FirePowerValueAdapter extends BaseRvAdapter<RankItem> {

    /**
     * Used to load drawables and colors, though the title span color comes from the base adapter's
     * mContext.
     */
    private Context context;

    public FirePowerValueAdapter(Context context, @Nullable List<RankItem> data) {
        super(R.layout.adapter_fire_power_value, data);
        this.context = context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseViewHolder holder, RankItem item) {
        super.convert(holder, item);

        ImageView rankImageIcon = holder.getView(R.id.rank_image_icon);
        TextView tv_number = holder.getView(R.id.tv_number);
        tv_number.setText(String.valueOf(item.getRankNumber()));
        // Reset to visible first because rows are recycled: a holder that showed rank 5 and is
        // reused for rank 2 would otherwise keep its image hidden.
        rankImageIcon.setVisibility(View.VISIBLE);
        switch (item.getRankNumber()) {
            case 1:
                rankImageIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_rank_one));
                tv_number.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2:
                rankImageIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_rank_two));
                tv_number.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                rankImageIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_rank_three));
                tv_number.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default:
                rankImageIcon.setVisibility(View.GONE);
                tv_number.setTextColor(context.getResources().getColor(R.color.color_57_63_72));
                break;
        }

        ImageView image_take_goods = holder.getView(R.id.image_take_goods);

        // Recommended rows, which initData makes the odd ranks, get tuijian1; all others get
        // add_icon.
        if (item.isRecommended()) {
            image_take_goods.setImageDrawable(context.getResources().getDrawable(R.drawable.tuijian1));
        } else {
            image_take_goods.setImageDrawable(context.getResources().getDrawable(R.drawable.add_icon));
        }

        TextView value_item = holder.getView(R.id.value_item);

        // Highlight the quoted keyword up to and including the closing quotation mark
        int index = item.getContentTile().indexOf("”");
        SpannableStringBuilder style = SpannableStringBuilder.valueOf(item.getContentTile());
        // For “礼物”火力值数2323次 the closing mark is at index 3, so both spans run from 0 to 4 and
        // cover the four characters “礼物”.
        style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black_63)), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        value_item.setText(style);
    }
}
