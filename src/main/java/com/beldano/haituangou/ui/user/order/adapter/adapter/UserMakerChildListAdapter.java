/*
 * Binds a child row inside the team list and can apply one background resource to every row.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.UserMakerListModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerChildListAdapter extends BaseRvAdapter<UserMakerListModel> {

    /**
     * Holds a drawable resource id, not a flag; 0 means the layout's own background is kept. It is
     * set through setRowState and applied on the next bind.
     */
    private int status;

    public UserMakerChildListAdapter(@Nullable List<UserMakerListModel> data) {
        super(R.layout.adapter_maker_team_user, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserMakerListModel item) {
        super.convert(helper, item);
        // Only a non-zero id is applied, because 0 is not a valid resource id.
        if (status != 0) {
            helper.setBackgroundRes(R.id.textview, status);
        }
    }


    public void setRowState(int state) {
        this.status = state;
    }
}
