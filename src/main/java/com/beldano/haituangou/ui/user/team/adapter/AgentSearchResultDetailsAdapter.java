/*
 * Fills each agent search result row with name, grade, phone and avatar, and switches the row's
 * look depending on whether the item is a search hit.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.AgentSearchResultDetailsModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class AgentSearchResultDetailsAdapter extends BaseRvAdapter<AgentSearchResultDetailsModel> {
    public AgentSearchResultDetailsAdapter( @Nullable List<AgentSearchResultDetailsModel> data) {
        super(R.layout.agent_search_result_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentSearchResultDetailsModel item) {
        super.convert(holder, item);
        View viewById = holder.getView(R.id.view_dot);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();

        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        ViewGroup.LayoutParams layoutParams1 = ivAvatar.getLayoutParams();



        // Search hits show the title, hide the connecting line, unselect the dot and use 11sp
        // grade text, while other items do the reverse with 9sp text. Both branches set every one
        // of these, so a recycled row never keeps the previous item's look.
        if (item.isIsSeach()) {
            viewById.setSelected(false);
            holder.setVisible(R.id.viewLine, false);
            holder.setVisible(R.id.tvTitle, true);
            TextView tvDegree = holder.getView(R.id.tvDegree);
            tvDegree.setTextSize(11);
        } else {
            viewById.setSelected(true);
            holder.setVisible(R.id.viewLine, true);
            holder.setVisible(R.id.tvTitle, false);
            TextView tvDegree = holder.getView(R.id.tvDegree);
            tvDegree.setTextSize(9);
        }
        holder.setText(R.id.tvName, item.getRealName());
        holder.setText(R.id.tvDegree, item.getGradeName());
        // A null or empty phone is replaced by a fixed placeholder text, so the field never shows
        // blank.
        String cellPhone = TextUtils.isEmpty(item.getCellPhone()) ? "\u65e0" : item.getCellPhone();
        holder.setText(R.id.tvPhone, cellPhone);
        ImageLoader2.loadDefault(ivAvatar, item.getUserHead());
    }
}
