/*
 * Hosts the after-sale review list: three tabs, each backed by a ReturnOrderReviewListFragment
 * built with the status code "0", "1" or "2", shown in a ViewPager linked to a TabLayout. The
 * search button posts a MessageEvent holding the search box text over EventBus. The activity does
 * no filtering or loading itself.
 */
package com.beldano.haituangou.ui.post_sale;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.post_sale.fragment.ReturnOrderReviewListFragment;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.weight.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ReturnOrderReviewListActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_order)
    ClearEditText etSearchOrder;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
        // ImmersionBar.setTitleBar uses the toolbar field, so it depends on the views already
        // being bound by ButterKnife.bind in initView.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ImmersionBar.setTitleBar(this, toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_order_review_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleStyled(this, "售后审核",
                getResources().getColor(R.color.color_black), getResources().getColor(R.color.colorWhite),
                false, R.color.color_black);
        // Tab titles and fragments are paired by index, so both lists must keep the same length
        // and order.
        List<String> tabList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        tabList.add("全部");
        tabList.add("已审核");
        tabList.add("已拒绝");
        fragmentList.add(ReturnOrderReviewListFragment.newInstance("0"));
        fragmentList.add(ReturnOrderReviewListFragment.newInstance("1"));
        fragmentList.add(ReturnOrderReviewListFragment.newInstance("2"));
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter
                (getSupportFragmentManager(), fragmentList, tabList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page alive once created, so swiping never
        // destroys a fragment.
        viewPager.setOffscreenPageLimit(3);
        tvStartSearch.setEnabled(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initAfterViews() {

    }


    @OnClick(R.id.tv_start_search)
    public void onViewClicked() {
        // requireNonNull throws if the field has no text object. Otherwise the text is posted
        // as-is, even when empty.
        MessageEvent event = new MessageEvent(Objects.requireNonNull(etSearchOrder.getText()).toString());
        EventBus.getDefault().post(event);
    }
}
