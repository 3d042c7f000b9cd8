/*
 * Hosts the user's after-sale list as two tabs. Each tab is a UserReturnOrderListFragment created
 * with the status string "1" or "2" and paged by a ViewPager linked to the TabLayout. This
 * activity only sets a hint on the search field. Loading and listeners are left to the fragments,
 * and the cancel click handler is empty.
 */
package com.beldano.haituangou.ui.post_sale;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.post_sale.fragment.UserReturnOrderListFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.weight.ClearEditText;

import java.util.ArrayList;

public class UserPostSaleOrderActivity extends BaseActivity {

    @BindView(R.id.et_searchOrder)
    ClearEditText etSearchOrder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "我的售后");
        etSearchOrder.setHint("输入关键词试试");

        // The fragment and title lists are paired by index: the "1" fragment takes the first title
        // and the "2" fragment the second. Reordering one list without the other mismatches the
        // tabs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(UserReturnOrderListFragment.newInstance("1"));

        fragments.add(UserReturnOrderListFragment.newInstance("2"));

        ArrayList<String> fragmentTitles = new ArrayList<>();
        fragmentTitles.add("未处理");
        fragmentTitles.add("已完成");

        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, fragmentTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the titles passed
        // above become the tab labels.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_post_sale_order;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
    }
}
