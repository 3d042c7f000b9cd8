/*
 * Shows brand-special categories as tabs over a pager of fragments. initData requests the category
 * list, and on success loadCategories turns each entry into a CategoryModel. setCategories then
 * replaces the shared categories list, and setupViewPager builds one BrandSpecialFragment per
 * category before setupIndicator creates the matching tabs. That one list supplies the page
 * fragments, the tab titles and the tab count, so page i and tab i always refer to the same
 * category. Views are injected by ButterKnife in initView, and setListener records each selected
 * page in currentPosition.
 */
package com.beldano.haituangou.ui.brand_special;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.category.CategoryModel;
import com.beldano.haituangou.ui.brand_special.bean.CategoryInfo;
import com.beldano.haituangou.ui.brand_special.fragment.BrandSpecialFragment;
import com.beldano.haituangou.utils.IndicatorFixUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.views.NoScrollViewPager;
import com.pelvebex.base.activity.BaseActivity;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.pelvebex.base.network.callback.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BrandSpecialActivity extends BaseActivity {

    /**
     * Replaced as a whole by setCategories, but always the same list instance, which the navigator
     * adapter reads on each getCount call.
     */
    private List<CategoryModel> categories = new ArrayList<>();

    private CommonViewPagerAdapter pagerAdapter;
    @BindView(R.id.mvp_tabs)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.vp_content)
    public NoScrollViewPager mViewPager;

    /**
     * Index of the page last reported by onPageSelected; it starts at 0.
     */
    private int currentPosition;

    /**
     * Titles and fragments are filled in the same loop, so index i in both lists refers to
     * categories.get(i).
     */
    private void setupViewPager() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {

            titles.add(categories.get(i).getName());
            // loadCategories stored the id as a string, so it is parsed back to an int here. A
            // non-numeric id throws NumberFormatException, which setCategories catches, and the
            // pager is then left without an adapter.
            fragments.add(BrandSpecialFragment.newInstance(Integer.parseInt(categories.get(i).getCategoryId())));
        }

        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit equal to the fragment count keeps every created category page alive, so
        // switching tabs does not rebuild fragments; for example, 5 categories give a limit of 5.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mViewPager.setAdapter(pagerAdapter);
        // The indicator is set up after the adapter is attached because it binds to the pager and
        // sizes itself from categories.
        setupIndicator();

    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflating with a null parent gives the custom tab layout default layout params,
                // and the CommonPagerTitleView then wraps it as its content.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_brand_special_tab, null);

                //自定义TitleView
                final TextView titleText = customLayout.findViewById(R.id.title_text);
                final View badgeView = customLayout.findViewById(R.id.badge_view);
                titleText.setText(categories.get(index).getName());
                commonPagerTitleView.setContentView(customLayout);
                // Selection is shown only by restyling the tab. The selected tab is 17sp, bold and
                // black with its badge visible; a deselected tab is 15sp, normal weight, in
                // color_text_g_2, with its badge gone.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(BrandSpecialActivity.this.getResources().getColor(R.color.colorBlack));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        badgeView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ContextCompat.getColor(context, R.color.color_text_g_2));
                        titleText.setTextSize(15);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        badgeView.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps straight to the page without the smooth-scroll
                        // animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line, so the current tab is marked only by its
                // title style and badge.
                return null;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the navigator, which in turn
        // calls onSelected and onDeselected on the tab views.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        IndicatorFixUtils.fixIndicatorClick(this,commonNavigator);

    }

    private void setCategories(List<CategoryModel> categories) {
        // Any exception while rebuilding the pager is caught and printed, so a bad entry leaves
        // the screen without tabs instead of ending the activity.
        try {
            this.categories.clear();
            this.categories.addAll(categories);
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCategories(List<CategoryInfo> categoryModels) {
        // A null response is ignored, and any existing tabs stay as they are.
        if (categoryModels == null) return;
        List<CategoryModel> items = new ArrayList<>();
        for (int i = 0; i < categoryModels.size(); i++) {

            // Only the name and id carry over. The id becomes a string to fit CategoryModel, and
            // the other two fields are empty strings.
            items.add(new CategoryModel(categoryModels.get(i).getCategoryName(), "", String.valueOf(categoryModels.get(i).getCategoryId()), ""));
        }
        setCategories(items);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        immersionBarWithColor(R.color.color_title_toolbar);

        // After the base colour is applied, titleBar offsets the toolbar below the status bar,
        // statusBarDarkFont(false) keeps light status-bar icons, and init() applies both settings.
        ImmersionBar immersionBar1 = ImmersionBar.with(this);
        immersionBar1.titleBar(toolbar, false);
        immersionBar1.statusBarDarkFont(false);
        immersionBar1.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_special;
    }

    @Override
    protected void initData() {

        // Sends an empty parameter map, and the returned list goes to loadCategories, which builds
        // the tabs.
        ApiClient.loadBrandSpecialItems(new HashMap<>(), new BaseObserver<List<CategoryInfo>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<CategoryInfo> commonCommodityListBeans) {
                loadCategories(commonCommodityListBeans);
            }
        });

    }

    @Override
    protected void initView() {
        // This must run before any @BindView field is used, since mViewPager is accessed two lines
        // later.
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this, "品牌专场", R.color.color_title_toolbar);
        mViewPager.setNoScroll(false);

    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition=i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initAfterViews() {

    }

}
