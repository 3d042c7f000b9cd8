/*
 * Deprecated list fragment that shows UserMakerListModel rows through UserMakerListAdapter.
 * initData fills it the same way as the two fragments above, through Datas.getData and
 * setDataWithTotal with a total of 10. Tapping a row's expand icon flips that row's expand flag
 * and redraws only that row. Tapping the row itself opens UserMakerDetailsActivity2.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.Datas;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerListAdapter;
import com.beldano.haituangou.ui.user.team.model.UserMakerListModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerListFragment extends BaseListFragment<UserMakerListModel> {
    public static UserMakerListFragment newInstance() {

        Bundle args = new Bundle();

        UserMakerListFragment fragment = new UserMakerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRvAdapter<UserMakerListModel> createAdapter(int layoutId, List<UserMakerListModel> data) {
        return new UserMakerListAdapter(data);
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

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only R.id.iv_expand is handled; other child ids do nothing beyond the base handler that
        // already ran.
        switch (view.getId()) {
            case R.id.iv_expand:
                UserMakerListModel model = (UserMakerListModel) adapter.getData().get(position);
                // The model is toggled in place and written back at the same position, and
                // notifyItemChanged with the model as payload asks for a partial rebind of that
                // single row.
                model.setExpand(!model.isExpand());
                adapter.getData().set(position, model);
                adapter.notifyItemChanged(position, model);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only the activity class is passed, so neither the tapped position nor its model reaches
        // the opened screen.
        openActivity(UserMakerDetailsActivity2.class);
    }
}
