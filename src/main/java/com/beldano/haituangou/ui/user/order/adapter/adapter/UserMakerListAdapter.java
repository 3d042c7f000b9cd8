/*
 * Binds an expandable team row. Each bind attaches a new child adapter filled from Datas.getData,
 * and the item's expand flag decides whether that child list is visible and whether the button
 * shows the expand or the collapse icon. The flag is only read here. Taps on the button reach the
 * adapter's child click listener, and the row changes only when the flag changes and the row is
 * rebound.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.Datas;
import com.beldano.haituangou.ui.user.team.model.UserMakerListModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerListAdapter extends BaseRvAdapter<UserMakerListModel> {

    public UserMakerListAdapter(@Nullable List<UserMakerListModel> data) {
        super(R.layout.adapter_maker_team_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMakerListModel item) {
        super.convert(helper, item);
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The child rows come from Datas.getData, not from the bound item.
        UserMakerChildListAdapter adapter = new UserMakerChildListAdapter(Datas.getData(new UserMakerListModel(), 1));
        recyclerView.setAdapter(adapter);
        ImageButton button = helper.getView(R.id.iv_expand);
        boolean isExpend = item.isExpand();
        if (isExpend) {
            recyclerView.setVisibility(View.VISIBLE);
            button.setImageResource(R.drawable.ic_collapse_grey600_48dp);
        } else {
            recyclerView.setVisibility(View.GONE);
            button.setImageResource(R.drawable.ic_expand_more_grey600_48dp);
        }

        helper.addOnClickListener(R.id.iv_expand);
    }

}
