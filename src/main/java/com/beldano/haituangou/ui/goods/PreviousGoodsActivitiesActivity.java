/*
 * Shows past activity goods as one tab per activity. initView binds the views and sets the title
 * from the "model" extra, so it has to run before initData, which uses emptyLayout. initData asks
 * ApiClient for the activity titles and, on success, builds one PreviousGoodsListFragment per
 * title inside a ViewPager whose tabs follow it; tapping the empty layout runs initData again as a
 * retry.
 */
package com.beldano.haituangou.ui.goods;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.goods.fragment.PreviousGoodsListFragment;
import com.beldano.haituangou.ui.goods.model.NavigationAction;
import com.beldano.haituangou.ui.goods.model.OldActivitiesTitleModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.EmptyLayout;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期活动商品，按活动分页展示
 */
public class PreviousGoodsActivitiesActivity extends BaseActivity {

  @BindView(R.id.tabLayout)
  TabLayout mTabLayout;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  @BindView(R.id.emptyLayout)
  EmptyLayout emptyLayout;

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    immersionBarWithColor(R.color.colorPrimary);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_previous_goods_activities;
  }

  @Override
  protected void initData() {
    // The empty layout moves from type 2 to type 3 for an empty list, type 4 once tabs exist, or
    // an error message on failure.
    emptyLayout.setErrorType(2);
    ApiClient.loadOldActivityTitles(new BaseObserver<List<OldActivitiesTitleModel>>(this) {
      @Override
      public void handleError(ErrorInfo errorInfo) {
        super.handleError(errorInfo);
        emptyLayout.setErrorLayout(errorInfo.getErrmsg());
      }

      @Override
      public void onSuccess(List<OldActivitiesTitleModel> list) {
        // A null or empty list leaves no tabs to build, so the method stops here.
        if (list == null || list.size() == 0) {
          emptyLayout.setErrorType(3);
          return;
        }
        emptyLayout.setErrorType(4);
        List<String> bindTitle = new ArrayList<>();
        List<Fragment> frag = new ArrayList<>();
        // Titles and fragments are added in the same loop so tab i and page i always refer to the
        // same activity.
        for (int i = 0; i < list.size(); i++) {
          bindTitle.add(list.get(i).getTitle());
          frag.add(PreviousGoodsListFragment.newInstance(list.get(i).getActivityId()));
        }
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(),
            frag, bindTitle);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The limit equals the page count, so with 5 activities every page stays within 5 of the
        // current one and no fragment is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(frag.size());
      }
    });
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    NavigationAction model = (NavigationAction) getIntent().getSerializableExtra("model");
    // A missing extra falls back to a single space as the title.
    ToolbarHelper2.setTitle(this, model != null ? model.getName() : " ");
    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

  @Override
  protected void initAfterViews() {

  }

  @Override
  protected void setListener() {
    emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each retry sends a new request and, on success, replaces the adapter with new fragments.
        initData();
      }
    });
  }
}
