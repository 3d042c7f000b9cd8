/*
 * Binds each title row with the member's avatar, a name line that appends the team count in
 * parentheses, and the distributor name as the degree text.
 */
package com.beldano.haituangou.ui.user.team.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.AgentStructureTitleModel;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class AgentStructureTitleAdapter extends BaseRvAdapter<AgentStructureTitleModel> {

    public AgentStructureTitleAdapter(@Nullable List<AgentStructureTitleModel> data) {
        super(R.layout.agent_structure_title_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentStructureTitleModel item) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        ImageLoader2.loadDefault(ivAvatar, item.getUserHead());
        // Example: the name Amy with a team count of 5 gives Amy(5, then a fixed suffix and a
        // closing parenthesis.
        holder.setText(R.id.tvName,item.getUserName() + "(" + item.getTeamCount() + "\u4eba)");
        holder.setText(R.id.tvDegree,item.getDistributorName());
    }
}
