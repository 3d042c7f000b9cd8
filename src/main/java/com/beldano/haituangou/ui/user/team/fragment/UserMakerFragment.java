/*
 * Deprecated list fragment that shows UserMakerModel rows through UserMakerAdapter in a vertical
 * list. initData passes Datas.getData for one new UserMakerModel with the argument 1, plus a total
 * of 10, to setDataWithTotal.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.api.Datas;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserMakerAdapter;
import com.beldano.haituangou.ui.user.team.model.UserMakerModel;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

@Deprecated
public class UserMakerFragment extends BaseListFragment<UserMakerModel> {
    public static UserMakerFragment newInstance() {

        // No arguments are put into the bundle, and the code shown never reads any back.
        Bundle args = new Bundle();

        UserMakerFragment fragment = new UserMakerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRvAdapter<UserMakerModel> createAdapter(int layoutId, List<UserMakerModel> data) {
        return new UserMakerAdapter(data);
    }

    @Override
    protected void initData() {
        super.initData();
        setDataWithTotal(Datas.getData(new UserMakerModel(), 1), 10);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * Returns 0 because createAdapter ignores the layoutId it receives and builds UserMakerAdapter
     * from the data alone.
     */
    @Override
    protected int getItemLayoutId() {
        return 0;
    }

}
