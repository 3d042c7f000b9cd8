/*
 * Hosts one commission page inside a ViewPager whose tab bar is hidden. initView binds the views
 * and reads the boolean extra isShowCommissionList, which defaults to false. That flag picks both
 * the toolbar title and the page: CommissionListFragment when true, PostSaleCompensateFragment
 * otherwise, each created with argument "1". The fragment and tab-name lists then go to a
 * CommonViewPagerAdapter that the ViewPager shows from position 0.
 */
package com.beldano.haituangou.ui.user.commissions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.user.commissions.fragment.CommissionListFragment;
import com.beldano.haituangou.ui.user.commissions.fragment.PostSaleCompensateFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 我的佣金
 */
public class UserCommissionsActivity extends BaseActivity {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @Override
  public int getLayoutId() {
    return R.layout.activity_user_commissions_layout;
  }

  @Override
  protected void initAfterViews() {
  }

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    // fitsSystemWindows(false) lets content draw under the status bar, which is tinted with the
    // background colour.
    immersionBarWithColor(R.color.colorBackground).fitsSystemWindows(false);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    // Binding must come before tabLayout and viewPager are used below, or they are still null.
    ButterKnife.bind(this);
    Intent intent = getIntent();
    boolean isShowCommissionList = intent.getBooleanExtra("isShowCommissionList", false);

    ToolbarHelper2.initTitleBarWithColor(this, this.getString(isShowCommissionList ? R.string.mine_publicize_title : R.string.mine_sale_title), R.color.colorBackground);
    // Removing elevation drops the shadow line between the toolbar and the page beneath.
    toolbar.setElevation(0);


    ArrayList<Fragment> mFragmentList = new ArrayList<>();
    ArrayList<String> mTabNameList = new ArrayList<>();
    if (isShowCommissionList) {
      mFragmentList.add(CommissionListFragment.newInstance("1"));
    } else {
      mFragmentList.add(PostSaleCompensateFragment.newInstance("1"));
    }
    // One tab name for the one fragment, keeping both lists handed to the adapter the same length.
    mTabNameList.add("我的佣金");
    tabLayout.setVisibility(View.GONE);        //隐藏mTabLayout
    CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTabNameList);    //初始化Adapter
    // The limit equals the page count, which here is 1, so the single fragment stays retained.
    viewPager.setOffscreenPageLimit(mFragmentList.size());                                //设置ViewPager的缓存数
    viewPager.setAdapter(adapter);                                            //将Adapter加载到ViewPager中
    viewPager.setCurrentItem(0);

    // The tabs are still linked to the pager even though they are hidden, so they stay in sync if
    // the bar is shown again.
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  protected void setListener() {
  }
}
