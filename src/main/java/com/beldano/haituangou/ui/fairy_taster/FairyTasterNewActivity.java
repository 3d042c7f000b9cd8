/*
 * Shows a tabbed screen in which a TabLayout mirrors the pages of a ViewPager2 that
 * FairtyTasterViewPaperAdapter fills, one page per entry in titles. initView binds the views,
 * installs the adapter, and posts the creation and attachment of the TabLayoutMediator to the tab
 * strip's queue, so that work runs after initView returns. initImmersionBar places the toolbar
 * under the status bar and styles its title.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.fairy_taster.adapter.FairtyTasterViewPaperAdapter;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 仙女品鉴
 *      TabLayout + ViewPage2
 */
public class FairyTasterNewActivity extends BaseActivity  {

    @BindView(R.id.title_tab)
    TabLayout title_tab;
    @BindView(R.id.view_paper_con)
    ViewPager2 view_paper_con;
    @BindView(R.id.image_publish)
    ImageView image_publish;
    @BindView(R.id.image_search)
    ImageView image_search;

    /**
     * Tab labels in page order. The adapter receives the same list, so the page count and the tab
     * labels come from one source. Arrays.asList returns a fixed-size list, so it cannot be added
     * to.
     */
    List<String> titles = Arrays.asList("推荐","最新","关注");

    /**
     * Created inside the posted runnable, so it is null until that runnable has run.
     */
    TabLayoutMediator tabLayoutMediator;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        toolbar = findViewById(R.id.toolbar);
        ImmersionBar.setTitleBar(this,toolbar);
        ToolbarHelper.bindTitleBold(FairyTasterNewActivity.this, "仙女品鉴", getResources().getColor(R.color.colorPrimary),
                true, getResources().getColor(R.color.daynight_gray_DFDFDF),false,R.color.daynight_gray_DFDFDF);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_fairy_taster_new_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        FairtyTasterViewPaperAdapter fairtyTasterViewPaperAdapter = new FairtyTasterViewPaperAdapter(this,titles);
        view_paper_con.setAdapter(fairtyTasterViewPaperAdapter);
        // Because this is posted, setCurrentItem below executes first. attach then builds the tabs
        // from the adapter and selects the tab for the pager's current page.
        title_tab.post(() -> {
            tabLayoutMediator = new TabLayoutMediator(title_tab, view_paper_con, (tab, position) -> {
                tab.setText(titles.get(position));
                // Each tab gets its text and then the custom_tab layout. The selection listener
                // receives this activity.
                tab.setCustomView(R.layout.custom_tab);

            });
            title_tab.addOnTabSelectedListener(new FairyTasterTabListener(FairyTasterNewActivity.this));
            tabLayoutMediator.attach();
        });
        // Opens on index 1, the second entry in titles, not the first.
        view_paper_con.setCurrentItem(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }



    @Override
    protected void initAfterViews() {

    }


}
