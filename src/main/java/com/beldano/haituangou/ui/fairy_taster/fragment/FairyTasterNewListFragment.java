/*
 * Shows a two-column grid of FriendsCirclePost items that are built in memory, not loaded from the
 * network. A tap on any item opens HomePageVideoActivity. onCreate copies the param1 argument into
 * mParam1, and initView later puts that value into every item's nickname. Arguments should
 * therefore be set through newInstance before the view is created.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.fairy_taster.HomePageVideoActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.FairtyTasterNewListAdapter;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FairyTasterNewListFragment extends BaseFragment {

    /**
     * Set from the "param1" argument in onCreate. It stays null when the fragment has no
     * arguments.
     */
    private String mParam1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    FairtyTasterNewListAdapter mAdapter;

    /**
     * Rebuilt each time initView runs, so earlier items are dropped.
     */
    private List<FriendsCirclePost> mItems;

    public static FairyTasterNewListFragment newInstance(String param1, String param2) {
        FairyTasterNewListFragment fragment = new FairyTasterNewListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initComponents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fairy_taster_new_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        mItems = new ArrayList<>();
        // Builds 40 posts, indices 0 to 39, each with only the nickname set from a fixed prefix,
        // mParam1 and the index. If mParam1 is null, it appears in the text as "null".
        for (int i = 0; i < 40; i++) {
            FriendsCirclePost item = new FriendsCirclePost();
            item.setNickName("测试数据 "+mParam1 + " " + i);
            mItems.add(item);
        }
        // The click callback receives no position, so every item opens the same activity.
        mAdapter = new FairtyTasterNewListAdapter(getContext(), mItems, new FairtyTasterNewListAdapter.ItemClickListener() {
            @Override
            public void onItemClick() {
                openActivity(HomePageVideoActivity.class);
            }
        });
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Cell spacing is converted from 10dp to pixels before the decoration is created.
        recycler_view.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(10.0F)));
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }



}
