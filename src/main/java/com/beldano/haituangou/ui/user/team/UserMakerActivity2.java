package com.beldano.haituangou.ui.user.team;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

@Deprecated
public class UserMakerActivity2 extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return 2131493276;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithOptions(2131099741, true, true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, 2131821003);

        tabLayout.setTabIndicatorFullWidth(true);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());


        // The three fragments and the three titles are passed in matching order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(UserMakerFragment.newInstance());
        fragments.add(UserMakerFragment.newInstance());
        fragments.add(UserMakerFragment.newInstance());

        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(
                getString(2131820772),
                getString(2131820769),
                getString(2131820771)
        )));
        // A limit of 3 keeps all three pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);

        // setupWithViewPager removes the existing tabs and creates new ones from the adapter's
        // page titles, so the labels come from the title list.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initAfterViews() {

    }
}
