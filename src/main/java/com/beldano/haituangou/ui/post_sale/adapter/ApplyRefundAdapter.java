/*
 * Binds each refund or after-sale option row: it loads the option icon with Glide, fills in the
 * title and description, and shows an extra type label only for options whose show type is 1.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.model.ApplyPostSaleModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class ApplyRefundAdapter extends BaseRvAdapter<ApplyPostSaleModel> {
    /**
     * Glide.with uses this context, so icons load against whatever context the creator of the
     * adapter passed in.
     */
    private Context context;

    public ApplyRefundAdapter(Context context ,@Nullable List<ApplyPostSaleModel> data) {
        super(R.layout.item_apply_refund, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyPostSaleModel item) {
        super.convert(holder, item);
        ImageView ivIcon = holder.getView(R.id.item_apply_refund_iv_icon);
        Glide.with(context).load(item.getIcon()).into(ivIcon);
        holder.setText(R.id.item_apply_refund_tv_title, item.getTypeName());
        holder.setText(R.id.item_apply_refund_tv_desc, item.getDesc());

        TextView tvType = holder.getView(R.id.item_apply_refund_tv_type);
        // Any show type other than 1, including 0 or an unknown value, collapses the label with
        // GONE so that it takes no space in the row.
        if (item.getShowType() == 1) {
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

}
