/*
 * Shows a recommendation page for one model id. The page has a banner of advert images, a
 * horizontal row of ranked products, a row of buyer avatars with a buyer count, and a category tab
 * strip over a pager of product fragments. initData fetches the model data, and bindModelData
 * fills the banner and lists and then requests categories. setCategories then rebuilds the pager
 * and tab strip, so categories are always loaded after the model data. Pull to refresh repeats
 * this whole chain and is allowed only while the app bar is fully expanded. The members and
 * categories lists are shared with adapters, so they are refilled in place rather than replaced.
 */
package com.beldano.haituangou.ui.household;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.category.CategoryModel;
import com.beldano.haituangou.ui.household.adapter.ClothingShoeShippingAdapter;
import com.beldano.haituangou.ui.household.adapter.RecommendTypeAdapter;
import com.beldano.haituangou.ui.household.entity.HomeModelCategoryBean;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.ui.household.fragment.RecommendTypeCommodityFragment;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.IndicatorFixUtils;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.activity.BaseActivity;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;
import com.pelvebex.base.utils.ToastUtils;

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

public class ClothingShoeActivity2 extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.ll_recommendation_type_BG)
    RelativeLayout llRecommendationTypeBG;
    @BindView(R.id.recommended_commodity_rv)
    RecyclerView recommendedCommodityRv;
    @BindView(R.id.shipping_head_portrait_rv)
    NoScrollRecyclerView shippingHeadPortraitRv;
    @BindView(R.id.shipping_number_persons)
    TextView shippingNumberPersons;
    @BindView(R.id.recommended_type_top)
    TextView recommendedTypeTop;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    public CommonViewPagerAdapter viewPagerAdapter;

    /**
     * Absolute app bar offset from the previous callback, used to skip toggling refresh when the
     * offset has not moved.
     */
    private int lastOffset;

    /**
     * Replaced by bindModelData, and read by position in the banner click delegate.
     */
    private List<HomeModelSiteNewBean.ModelAdvertImagesList> advertImages = new ArrayList<>();

    private String modelId;

    /**
     * Written on each page selection; nothing in this class reads it back.
     */
    private int currentPage;

    private String recommendType;

    private RecommendTypeAdapter recommendTypeAdapter;

    /**
     * First list image of the last response, or null; handed to every category fragment built in
     * setupViewPager.
     */
    private HomeModelSiteNewBean.ModelListImage modelListImage;
    /**
     * Passed to the adapter only at construction; later data arrives through setNewData, not
     * through this list.
     */
    List<HomeModelSiteNewBean.Products> products = new ArrayList<>();
    /**
     * The same list instance the shipping adapter displays, so it must be changed in place and
     * then followed by notifyDataSetChanged.
     */
    private List<HomeModelSiteNewBean.BuyingModel.Members> members = new ArrayList<>();
    private ClothingShoeShippingAdapter shippingAdapter;

    /**
     * Read by the navigator adapter for its tab count and titles, and by setupViewPager for the
     * fragments.
     */
    private List<CategoryModel> categories = new ArrayList<>();

    /**
     * The indicator and pager views stay the same across rebuilds, so they are bound only once.
     */
    private boolean indicatorBound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clothing_shoe2;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.theme_color2);

        // titleBar offsets the toolbar by the status bar height, and turning dark font off keeps
        // the status bar icons light over the theme colour.
        ImmersionBar mImmersionBar = ImmersionBar.with(this)
                .titleBar(toolbar, false);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        requestProducts();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Both extras are read with no default. recommendType "1" sets the title and tints the
        // header background, "3" sets only the title, and any other value leaves the toolbar title
        // unset.
        recommendType = getIntent().getStringExtra("recommend_type");
        modelId = getIntent().getStringExtra("modelId");
        if (recommendType.equals("1")) {//服装鞋靴
            ToolbarHelper.bindTitleWithIcons(this, "服装鞋靴", R.color.theme_color2);
            llRecommendationTypeBG.setBackgroundColor(getResources().getColor(R.color.clothing_shoe_color));
        } else if (recommendType.equals("3")) {//洗护美妆
            ToolbarHelper.bindTitleWithIcons(this, "洗护美妆", R.color.theme_color2);
        }

        initBanner();
        initRefresh();

        //推荐商品
        recommendTypeAdapter = new RecommendTypeAdapter(this, products);
        // Products scroll horizontally with 10 dp gaps between items.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendedCommodityRv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(10.0F)));
        recommendedCommodityRv.setLayoutManager(linearLayoutManager2);
        recommendedCommodityRv.setAdapter(recommendTypeAdapter);

        //拼单列表
        shippingAdapter = new ClothingShoeShippingAdapter(members);
        // With focus off, the avatar row cannot pull the page scroll toward itself when its data
        // arrives. With nested scrolling off, its scrolls are not passed up to the app bar.
        shippingHeadPortraitRv.setFocusable(false);
        shippingHeadPortraitRv.setFocusableInTouchMode(false);
        shippingHeadPortraitRv.setNestedScrollingEnabled(false);

        shippingHeadPortraitRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shippingHeadPortraitRv.setAdapter(shippingAdapter);
    }

    @Override
    public void onRefresh() {
        // Starting the spinner inside a post queues it behind pending layout work. Calling
        // initData then reruns the products, banner, members and categories loads in that order.
        mSwipeRefreshLayout.post(() -> {
            RefreshUtils.startRefreshing(mSwipeRefreshLayout);
            initData();
        });
    }

    @Override
    protected void setListener() {

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is zero or negative, e.g. -120 while partly collapsed becomes 120.
                // Refresh is enabled only at 0, when the app bar is fully expanded.
                int newOffset = Math.abs(offset);
                if (lastOffset != newOffset) {
                    mSwipeRefreshLayout.setEnabled(newOffset == 0);
                }
                lastOffset = newOffset;
            }
        });

        // Sets the same enabled state as the listener above, but on every callback, including
        // repeats of the same offset.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //热门推荐
        recommendTypeAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The product comes from the adapter's current data, so the position matches the list
            // last given through setNewData.
            AppNavUtils.startGoodsDetails(this, String.valueOf(((HomeModelSiteNewBean.Products) adapter1.getData().get(position)).getProductId()));
        });

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                HomeModelSiteNewBean.ModelAdvertImagesList bean = advertImages.get(position);
            }
        });
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    /**
     * Builds a fresh navigator on every call, and its tabs read the categories field, so the field
     * must be refilled before this runs.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout, so the title and divider captured below belong
                // only to that tab.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.view_text, null);
                TextView title = customLayout.findViewById(R.id.title);
                View divider = customLayout.findViewById(R.id.view1);
                title.setText(categories.get(index).getName());
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows 17 sp bold text in the theme colour with its
                        // divider visible; onDeselected restores 15 sp normal grey text and hides
                        // the divider.
                        title.setTextSize(17);
                        title.setTextColor(getResources().getColor(R.color.theme_color));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        divider.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(ContextCompat.getColor(context, R.color.grey_btn_bg_color_pressed));
                        title.setTextSize(15);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        divider.setVisibility(View.GONE);
                    }
                });

                // Passing false jumps straight to the tab's page without the scroll animation.
                commonPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index, false));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator, so the per-tab divider is the only
                // selection mark.
                return null;
            }
        };
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // bind attaches a page-change listener to the pager, so repeating it on every rebuild
        // would stack listeners on the same pager.
        if (!indicatorBound) {
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            indicatorBound = true;
        }
        IndicatorFixUtils.fixIndicatorClick(this, commonNavigator);
    }


    private void requestProducts() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of 10 products is requested for the current modelId.
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        params.put("modelId", modelId);
        ApiClient.loadHomeSiteNew(params, new BaseObserver<HomeModelSiteNewBean>(ClothingShoeActivity2.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner stop is delayed rather than immediate; it runs from onFinish, not
                // from onSuccess.
                RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
            }

            @Override
            public void onSuccess(HomeModelSiteNewBean response) {
                bindModelData(response);
            }

        });
    }


    private void requestCategories() {
        HashMap<String, String> params = new HashMap<>();
        params.put("modelId", modelId);
        ApiClient.loadHomeCategories(params, new BaseObserver<List<HomeModelCategoryBean>>(ClothingShoeActivity2.this) {
            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(List<HomeModelCategoryBean> response) {
                    // Each category becomes a CategoryModel holding its name and its numeric id as
                    // a string, with the other two arguments left empty; e.g. id 12 becomes "12".
                    // This local list shadows the field; setCategories copies it into the field.
                    List<CategoryModel> categories = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        categories.add(new CategoryModel(response.get(i).getCategoryName(), "", String.valueOf(response.get(i).getCategoryId()), ""));
                    }
                    setCategories(categories);

            }

        });
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void bindModelData(HomeModelSiteNewBean model) {
        // A null response leaves every view showing its previous data, and categories are not
        // requested.
        if (model == null) return;

        // The banner gets the response's list itself, so a click position indexes the same list
        // the banner shows.
        advertImages = model.getModelAdvertImagesList();
        banner.setData(advertImages, null);

        // Only the first list image, if any, is kept, and the same one is passed to every
        // category fragment.
        modelListImage = model.getModelListImage().isEmpty() ? null : model.getModelListImage().get(0);
        // The shipping adapter holds the members list, so it is refilled in place
        List<HomeModelSiteNewBean.BuyingModel.Members> newMembers = model.getBuyingModel().getMembers();
        members.clear();
        // When the new member list is null, the row is left empty rather than keeping the old
        // entries.
        if (newMembers != null) {
            members.addAll(newMembers);
        }
        // The server's total string is shown with a fixed suffix appended.
        shippingNumberPersons.setText(model.getBuyingModel().getBuyingTotalStr() + "人正在抢购");
        shippingAdapter.notifyDataSetChanged();
        // Ranks are 1-based in list order, e.g. three products get 1, 2 and 3, and each product is
        // marked type 4 before the adapter receives the list.
        for (int i = 0; i < model.getProducts().size(); i++) {
            (model.getProducts().get(i)).setRank(i + 1);
            (model.getProducts().get(i)).setType(4);
        }
        recommendTypeAdapter.setNewData(model.getProducts());
       // Categories are requested last, after modelListImage is set, because setupViewPager passes
       // that image into each fragment.
       requestCategories();
    }

    private void initBanner() {
        // A null model loads an empty string. Placeholder and error use the same colour, so a
        // missing or failed image looks the same as one still loading.
        banner.setAdapter((BGABanner.Adapter<ImageView, HomeModelSiteNewBean.ModelAdvertImagesList>) (banner, itemView, model, position) -> GlideApp.with(ClothingShoeActivity2.this)
                .load(model == null ? "" : model.getUrl())
                .placeholder(R.color.colorPlaceholder)
                .error(R.color.colorPlaceholder)
                .centerCrop()
                .dontAnimate()
                .into(itemView));
    }

    private void initRefresh() {
        RefreshUtils.setRefreshColors(mSwipeRefreshLayout);
        // Pull gestures call this activity's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void setCategories(List<CategoryModel> categories) {
        try {
            // Refilled in place because the navigator adapter reads this same list. An exception
            // from the rebuild is printed and not rethrown.
            this.categories.clear();
            this.categories.addAll(categories);
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        // Titles and fragments are built in category order, so pager index i and tab i refer to
        // the same category.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles.add(categories.get(i).getName());
            fragments.add(RecommendTypeCommodityFragment.newInstance(categories.get(i).getCategoryId(), modelId, modelListImage));
        }
        // Every load creates a new adapter with new fragment instances, replacing the previous
        // pages.
        viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The limit equals the category count, so every fragment stays alive off screen; e.g. 5
        // categories give a limit of 5. ViewPager raises any value below 1 to 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(viewPagerAdapter);
        // The indicator is rebuilt after the adapter is set, so its tab count matches the new
        // pages.
        initIndicator();
    }

    @OnClick(R.id.shipping_number_persons)
    public void onViewClicked(View view) {
        // shipping_number_persons is the only view wired to this handler, and clicking it toasts
        // the buyer count text.
        switch (view.getId()) {

            case R.id.shipping_number_persons:
                ToastUtils.showShort(shippingNumberPersons.getText().toString());
                break;
        }
    }
}
