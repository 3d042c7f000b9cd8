/*
 * Shows three UserMakerFragment pages in a ViewPager with a TabLayout above them, titled all,
 * direct and not direct from string resources. initView binds the views, sets the toolbar title,
 * builds the pages and finally links the tabs to the pager.
 */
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
        return R.layout.activity_user_maker2;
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
        immersionBarWithOptions(R.color.colorWhite, true, true);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, R.string.user_maker_title);

        tabLayout.setTabIndicatorFullWidth(true);
        // Three empty tabs are added here; setupWithViewPager below rebuilds the tabs from the
        // adapter's page titles.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());


        ArrayList<Fragment> fragments = new ArrayList<>();
        // Three separate instances, one per page, in the same order as the titles passed to the
        // adapter.
        fragments.add(UserMakerFragment.newInstance());
        fragments.add(UserMakerFragment.newInstance());
        fragments.add(UserMakerFragment.newInstance());

        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(
                getString(R.string.user_maker_tab_all),
                getString(R.string.user_maker_tab_direct),
                getString(R.string.user_maker_tab_not_direct)
        )));
        // With three pages, a limit of 3 keeps every page's fragment alive while another page is
        // shown.
        viewPager.setOffscreenPageLimit(3);

        // Linking comes last so the adapter is already set when the tabs read the page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initAfterViews() {

    }
}
