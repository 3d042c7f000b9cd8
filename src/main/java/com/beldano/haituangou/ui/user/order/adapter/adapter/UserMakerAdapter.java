/*
 * Adapter for a team-member row that binds nothing beyond what the base class does; it only
 * selects the row layout.
 */
package com.beldano.haituangou.ui.user.order.adapter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerAdapter extends BaseRvAdapter<UserMakerModel> {
    public UserMakerAdapter(@Nullable List<UserMakerModel> data) {
        super(R.layout.adapter_maker_team, data);
    }
    /**
     * Only delegates to the base class, so no view in the layout is filled here.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserMakerModel item) {
        super.convert(helper, item);
    }

}
