/*
 * Lists team members and opens the member-info screen on a row tap. initView styles the toolbar,
 * builds the rows in code and attaches MeMyPartnerAdapter with a vertical LinearLayoutManager.
 * setListener then registers the row click on that adapter, so it relies on initView having
 * created the adapter.
 */
package com.beldano.haituangou.ui.me;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.adapter.MeMyPartnerAdapter;
import com.beldano.haituangou.ui.me.model.TeamMember;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的成员
 */
public class MeMyMemberActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view2)
    NoScrollRecyclerView recycler_view2;

    private MeMyPartnerAdapter adapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.blue_027BFF);
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_my_member;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleStyled(this, "我的成员",
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.blue_027BFF), false,
                R.color.white);


        //new model
        List<TeamMember> listdata = new ArrayList<>();
        // Builds ten identical TeamMember entries in code; no request is made, so every row shows
        // the same values.
        for (int i = 0; i < 10; i++) {
            TeamMember teamMember = new TeamMember("",
                    "知足常乐", "ID：12345", "销售总监", "1/2", "");
            listdata.add(teamMember);
        }

        adapter = new MeMyPartnerAdapter(this, listdata);
        // The layout manager is set before the adapter so the list lays out as a vertical linear
        // list.
        recycler_view2.setLayoutManager(new LinearLayoutManager(this));
        recycler_view2.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Puts the adapter's whole data list into the bundle rather than the tapped row, since
            // position is not used. The cast to Serializable fails at run time if that list's
            // class does not implement Serializable.
            bundle.putSerializable("member_info", (Serializable) adapter.getData());
            navigateToWithExtras(MeMemberInfoActivity.class, bundle);

        });
    }
}
