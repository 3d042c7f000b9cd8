/*
 * Shows one team member per row: name, phone or a placeholder, avatar, and three two-line
 * statistics built by buildStatText. The statistics are the order count, the formatted order total
 * and the team count. A click on the details button is passed to the adapter's child click
 * listener.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.AgentStructureModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class AgentStructureMemberAdapter extends BaseRvAdapter<AgentStructureModel.TeamListBean> {
    public AgentStructureMemberAdapter(@Nullable List<AgentStructureModel.TeamListBean> data) {
        super(R.layout.agent_structure_member_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentStructureModel.TeamListBean item) {
        super.convert(holder, item);
        String userName = item.getUserName();
        int teamCount = item.getTeamCount();
        String cellPhone = item.getCellPhone();
        holder.setText(R.id.tvName, userName);
        // A null or empty phone shows a fixed placeholder instead of a blank field.
        holder.setText(R.id.tvPhone, TextUtils.isEmpty(cellPhone) ? "\u65e0" : cellPhone);
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        ImageLoader2.loadDefault(ivAvatar, item.getUserHead());

        int orderCount = item.getOrderCount();
        // TextHelper.formatMoneyString turns the raw order total into the displayed amount before
        // a unit suffix is appended.
        String orderTotal = TextHelper.formatMoneyString(item.getOrderTotal());
        holder.setText(R.id.tvOrderCount1, buildStatText("\u5168\u90e8\u8ba2\u5355", orderCount + "\u5355", Color.parseColor("#FF3C5C")));
        holder.setText(R.id.tvOrderCount2, buildStatText("\u8ba2\u5355\u603b\u989d", orderTotal + "\u5143", Color.parseColor("#FF3C5C")));
        holder.setText(R.id.tvOrderCount3, buildStatText("\u76f4\u63a8", teamCount + "\u4eba", Color.parseColor("#3C98FF")));

        // Registers btnGoDetails so its clicks reach the adapter's item-child click listener with
        // this row's position; whoever sets that listener decides what happens.
        holder.addOnClickListener(R.id.btnGoDetails);
    }

    /**
     * Builds header, a newline, then suffix, and spans from the end of the header to the end of
     * the text. Example: a 4-character header and the suffix 12X give an 8-character text, and
     * both spans cover positions 4 to 8, which is the newline plus the value.
     */
    private CharSequence buildStatText(String header, String suffix, int valueColor) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(header);
        builder.append("\n").append(suffix);
        // the value line below the header is bold and colored
        builder.setSpan(new ForegroundColorSpan(valueColor), header.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), header.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
