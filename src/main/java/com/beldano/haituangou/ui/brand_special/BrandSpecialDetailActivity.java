/*
 * Brand detail list screen built on BaseListActivity, with a banner above a two-column staggered
 * product grid. initData fires two independent requests. The home-site result feeds applySiteData,
 * which fills the banner only on the first page, and its completion stops the refresh spinner; the
 * commodity list goes to setData. The base class supplies pageIndex, params, toolbar and the
 * refresh and list handling, while this class provides the adapter, layout manager, decorations
 * and banner image loader. initBanner installs the loader in initView so that banner data arriving
 * later can be drawn.
 */
package com.beldano.haituangou.ui.brand_special;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.household.adapter.CommonCommodityAdapter;
import com.beldano.haituangou.ui.household.entity.CommonCommodityListBean;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteBean;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandSpecialDetailActivity extends BaseListActivity<CommonCommodityListBean> {

    private CommonCommodityAdapter commodityAdapter;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.banner)
    BGABanner banner;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Replaced, not appended to, by applySiteData on the first page.
     */
    private List<HomeModelSiteBean.ModelAdvertImagesList> bannerImages = new ArrayList<>();

    /**
     * Sent as the commodity request's categoryId; both it and modelId stay "0", since nothing here
     * reassigns them.
     */
    private String categoryId="0" ;

    private String modelId= "0" ;

    @SuppressLint("CheckResult")
    private void applySiteData(HomeModelSiteBean siteBean){
        // A null response leaves the banner unchanged.
        if (siteBean == null) {
            return;
        }

        // Only the first page updates the banner, so loading later pages does not reset it.
        if (pageIndex == 1) {
            bannerImages = siteBean.getModelAdvertImagesList();

            // The null second argument shows the images without tip texts.
            banner.setData(bannerImages, null);
        }
    }

    private void initBanner() {
        // Glide fills each banner ImageView from the entity's URL, center-cropped and without a
        // fade. A null entity loads an empty string, and the placeholder colour shows both while
        // loading and on failure.
        banner.setAdapter((BGABanner.Adapter<ImageView, HomeModelSiteBean.ModelAdvertImagesList>) (banner1, itemView, entity, position) -> GlideApp.with(BrandSpecialDetailActivity.this).load(entity != null ? entity.getUrl() : "").placeholder(R.color.colorPlaceholder).error(R.color.colorPlaceholder).centerCrop().dontAnimate().into(itemView));
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ToolbarHelper2.removeShadow(this, toolbar);
        // Zero elevation together with removeShadow leaves the toolbar flat against the content
        // below.
        toolbar.setElevation(0);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<CommonCommodityListBean> createAdapter(int layout, List<CommonCommodityListBean> data) {

        // Keeps its own reference to the adapter while handing it to the base class.
        commodityAdapter = new CommonCommodityAdapter(data);

        return commodityAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.divider_transparent_10dp);
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {

        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // spans to fill gaps when item heights differ.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return staggeredGridLayoutManager;

    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();

        // The site request uses its own fixed map (first page, 10 items, model "01"), separate
        // from the base class's params.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        map.put("modelId", "01");
        ApiClient.loadHomeSite(map, new BaseObserver<HomeModelSiteBean>(BrandSpecialDetailActivity.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Only this request ends the refresh indicator; the commodity request's onFinish
                // does not.
                stopRefreshing();
            }

            @Override
            public void onSuccess(HomeModelSiteBean homeModelSiteBean) {
                applySiteData(homeModelSiteBean);
            }
        });

        // Added to the base class's params map, so the commodity request also carries whatever
        // values that map already holds.
        params.put("categoryId" , categoryId) ;
        params.put("modelId" ,modelId ) ;
        ApiClient.loadCommonCommodities(params, new BaseObserver<List<CommonCommodityListBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<CommonCommodityListBean> commonCommodityListBeans) {
                setData(commonCommodityListBeans);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_special_detail2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        ToolbarHelper.bindTitleWithIcons(this, "欧莱雅专场", R.color.color_title_toolbar);

        initBanner();


        // 10dp is converted to pixels for the current density and added alongside the divider
        // decoration from getItemDecoration.
        recycler_view.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(10)));


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void setListener() {
        // Pull-to-refresh is active only while the app bar is fully expanded (offset 0). Once the
        // bar collapses at all, the gesture is left to scrolling.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mSwipeRefreshLayout.setEnabled(verticalOffset == 0));

    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }
}
