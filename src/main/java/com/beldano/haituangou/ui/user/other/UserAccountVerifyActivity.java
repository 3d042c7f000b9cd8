/*
 * Hosts a three-tab screen. initView builds three UserAccountVerifyFragment pages from indices 0
 * to 2 and pairs each page with a string-resource title by position. It hands both lists to
 * CommonViewPagerAdapter and links the TabLayout to the ViewPager, so tabs and pages stay in step.
 */
package com.beldano.haituangou.ui.user.other;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.user.address.UserAccountVerifyFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserAccountVerifyActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithOptions(R.color.white, true, true);

    }

    @Override
    protected void initView() {
        // Fills tabLayout and viewPager through the generated
        // UserAccountVerifyActivity_ViewBinding. Both views are used below, so binding has to come
        // first.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, R.string.user_account_verify_info_title);

        List<Fragment> allFragments = new ArrayList<>();
        allFragments.add(UserAccountVerifyFragment.newInstance(0));
        allFragments.add(UserAccountVerifyFragment.newInstance(1));
        allFragments.add(UserAccountVerifyFragment.newInstance(2));

        // The title array takes its size from the fragment list but is filled by fixed index.
        // Adding a page therefore needs a matching title line, and removing one makes the
        // titleValues[2] assignment throw.
        String[] titleValues = new String[allFragments.size()];
        titleValues[0] = getString(R.string.user_account_verify_tab_name_one);
        titleValues[1] = getString(R.string.user_account_verify_tab_name_two);
        titleValues[2] = getString(R.string.user_account_verify_tab_name_three);

        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager()
                , allFragments, Arrays.asList(titleValues)));

        // A limit equal to the page count (3 here) keeps every page alive while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(allFragments.size());
        // TabLayout takes its tab labels from the adapter's page titles, so the order of
        // titleValues decides the tab names.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account_verify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
