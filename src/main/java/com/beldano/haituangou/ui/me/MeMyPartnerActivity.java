/*
 * Shows two tabs, team performance and team members, through a ViewPager linked to a TabLayout.
 * initView builds the fragment list and the title list in step and hands both to
 * CommonViewPagerAdapter. The tv_my_member button, wired by the generated binding, opens
 * MeMyMemberActivity.
 */
package com.beldano.haituangou.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.me.fragment.TeamMemberFragment;
import com.beldano.haituangou.ui.me.fragment.TeamPerformanceFragment;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MeMyPartnerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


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
        return R.layout.activity_me_my_partner;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleStyled(this, "我的伙伴",
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.blue_027BFF), false,
                R.color.white);

        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length: index 0 is performance and index 1 is members.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TeamPerformanceFragment.newInstance());
        fragmentList.add(TeamMemberFragment.newInstance());
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("团队业绩");
        tabTitles.add("团队成员");
        //初始化fragment适配器
        CommonViewPagerAdapter fragmentAdapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        // 设置ViewPager适配器
        viewPager.setAdapter(fragmentAdapter);
        // 绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_my_member)
    public void onViewClicked(View view) {
        // Guards on the id so only a click on tv_my_member navigates; the bundle passed is empty.
        if (view.getId() == R.id.tv_my_member) {
            Bundle bundle = new Bundle();
            navigateToWithExtras(MeMyMemberActivity.class, bundle);
        }
    }
}
