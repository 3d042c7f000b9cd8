/*
 * Renders the review history of a return. The first row is a header that shows only the user name
 * in larger text. Each later row shows the reviewer with the review state in an accent color, the
 * review time, and a remark. A row's role is decided only by its layout position.
 */
package com.beldano.haituangou.ui.post_sale.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.model.ReturnOrderReviewResultsModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class ReturnOrderReviewResultsAdapter extends BaseRvAdapter<ReturnOrderReviewResultsModel> {

    public ReturnOrderReviewResultsAdapter(@Nullable List<ReturnOrderReviewResultsModel> data) {
        super(R.layout.item_return_order_review_results, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderReviewResultsModel item) {
        super.convert(holder, item);


        // Position 0 is the header row, and every other position is a review entry.
        int position = holder.getLayoutPosition();

        int size = getData().size();

        TextView tvName = holder.getView(R.id.item_return_order_list_tv_user);
        if (position == 0) {
            holder.setText(R.id.item_return_order_list_tv_user, item.getUserName());
            holder.setGone(R.id.item_return_order_review_results_tv_time, false);
            holder.setGone(R.id.item_return_order_review_results_tv_info, false);
            // Text size is set in both branches because a recycled holder can switch between
            // header and entry.
            tvName.setTextSize(15);

        } else {
            holder.setGone(R.id.item_return_order_review_results_tv_time, true);
            holder.setGone(R.id.item_return_order_review_results_tv_info, true);
            String userName = item.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                // Example: name "admin" with state "Passed" becomes "admin(Passed)"; the span runs
                // from index 5 (the name length) to 13, so it colors "(Passed)".
                SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(userName);
                ssb.append("(")
                        .append(item.getExamineStateName())
                        .append(")");
                ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff702c)),
                        userName.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_return_order_list_tv_user, ssb);

            } else {
                // With no user name, only the state name is shown, and it is not colored.
                holder.setText(R.id.item_return_order_list_tv_user, item.getExamineStateName());
            }
            holder.setText(R.id.item_return_order_review_results_tv_time, item.getAddTime());
            holder.setText(R.id.item_return_order_review_results_tv_info, item.getExamineRemake());
            tvName.setTextSize(13);

            // The remark view stays visible only when the remark is non-empty, which overrides the
            // unconditional show set earlier in this branch.
            holder.setGone(R.id.item_return_order_review_results_tv_info, !TextUtils.isEmpty(item.getExamineRemake()));
        }

    }
}
