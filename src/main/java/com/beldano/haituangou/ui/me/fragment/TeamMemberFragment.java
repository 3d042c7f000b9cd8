/*
 * Shows a vertical list of team members in a NoScrollRecyclerView, with a button that opens
 * MeMyTeamActivity. initView binds views with ButterKnife, fills a list with ten identical
 * TeamMember entries and attaches a MeMyPartnerAdapter. onPreInit registers the item click
 * listener that opens MeMemberInfoActivity. That listener is set on the adapter field, so the
 * field must already be assigned when onPreInit runs.
 */
package com.beldano.haituangou.ui.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.MeMemberInfoActivity;
import com.beldano.haituangou.ui.me.MeMyTeamActivity;
import com.beldano.haituangou.ui.me.adapter.MeMyPartnerAdapter;
import com.beldano.haituangou.ui.me.model.TeamMember;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamMemberFragment extends BaseFragment {
    @BindView(R.id.recycler_view2)
    NoScrollRecyclerView recycler_view2;


    /**
     * Assigned in initView and dereferenced in onPreInit.
     */
    private MeMyPartnerAdapter adapter;

    @Override
    protected void initComponents() {

    }

    @Override
    protected void onPreInit() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Puts the adapter's whole data list under "member_info", not just the clicked
            // position; the cast needs the list to be Serializable, which ArrayList is.
            bundle.putSerializable("member_info",
                    (Serializable) adapter.getData());
            openActivityWithExtras(MeMemberInfoActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_team_member;
    }

    @Override
    public void initView(View view) {
        // Binding must come first: recycler_view2 stays null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        ArrayList<TeamMember> list = new ArrayList<>();
        // The rows are built locally; no request is made here, and initData is empty.
        for (int i = 0; i < 10; i++) {
            list.add(new TeamMember("", "知足常乐", "ID：12345", "销售总监", "1/2", ""));
        }
        adapter = new MeMyPartnerAdapter(_mActivity, list);
        recycler_view2.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler_view2.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    public static TeamMemberFragment newInstance() {
        Bundle args = new Bundle();
        TeamMemberFragment fragment = new TeamMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.check_team_performance})
    public void onViewClicked(View view) {
        // Only one id is routed here; any id added to @OnClick needs its own case.
        switch (view.getId()) {
            case R.id.check_team_performance:
                openActivityWithExtras(MeMyTeamActivity.class, new Bundle());
                break;
        }
    }
}
