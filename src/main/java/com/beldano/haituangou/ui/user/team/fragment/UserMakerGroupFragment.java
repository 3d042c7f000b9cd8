/*
 * Deprecated list fragment that shows UserMakerListModel rows with UserMakerChildListAdapter in a
 * vertical list. initData passes Datas.getData for one new UserMakerListModel with 1, plus a total
 * of 10, to setDataWithTotal.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.Datas;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerChildListAdapter;
import com.beldano.haituangou.ui.user.team.model.UserMakerListModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerGroupFragment extends BaseListFragment<UserMakerListModel> {

    @Override
    protected BaseRvAdapter<UserMakerListModel> createAdapter(int layoutId, List<UserMakerListModel> data) {
        UserMakerChildListAdapter adapter = new UserMakerChildListAdapter(data);
        // The adapter is given colorWhite as its row state before it is returned to the base list.
        adapter.setRowState(R.color.colorWhite);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        setDataWithTotal(Datas.getData(new UserMakerListModel(), 1), 10);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * 0 is returned since the adapter above is built without the layout id.
     */
    @Override
    protected int getItemLayoutId() {
        return 0;
    }

}
