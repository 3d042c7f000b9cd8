/*
 * Product list for one promoted brand. initView reads the brand id and title from the launching
 * intent, and initData sends the id in a brand-list request. applyBrandData puts the response's
 * banner images into the banner on the first page and always passes the product list to setData.
 * Products show in a two-column grid through CommonCommodityAdapter2, and a click on an item child
 * opens goods details for that product. The base class supplies pageIndex, params, the adapter
 * field and refresh handling.
 */
package com.beldano.haituangou.ui.brand_special;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.brand_special.adapter.CommonCommodityAdapter2;
import com.beldano.haituangou.ui.brand_special.bean.ProductPage;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BrandSpecialDetailActivity2 extends BaseListActivity<ProductPage.ProductDetail2> {

    private CommonCommodityAdapter2 commodityAdapter;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.banner)
    BGABanner banner;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String brandTitle;
    /**
     * Read from the "promoteBrandId" intent extra in initView; it is null if the extra is absent.
     */
    private String promoteBrandId;

    private List<ProductPage.BannerImage> bannerImages = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void applyBrandData(ProductPage productPage){
        if (productPage == null) {
            return;
        }

        if (pageIndex == 1) {
            // The banner list is replaced only on the first page, so later pages keep the images
            // already shown.
            bannerImages = productPage.getPropagandaAdvertImages();

            banner.setData(bannerImages, null);
        }

        // The product list goes to setData on every page, unlike the banner.
        setData(productPage.getProductList());
    }

    private void initBanner() {
        // Glide loads each banner image's URL center-cropped, without a fade, and shows the
        // placeholder colour while loading and on error. A null item loads an empty string.
        banner.setAdapter((BGABanner.Adapter<ImageView, ProductPage.BannerImage>) (banner1, itemView, bannerImage, position) -> GlideApp.with(BrandSpecialDetailActivity2.this).load(bannerImage != null ? bannerImage.getUrl() : "").placeholder(R.color.colorPlaceholder).error(R.color.colorPlaceholder).centerCrop().dontAnimate().into(itemView));
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ToolbarHelper2.removeShadow(this, toolbar);
        toolbar.setElevation(0);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<ProductPage.ProductDetail2> createAdapter(int layout, List<ProductPage.ProductDetail2> data) {

        commodityAdapter = new CommonCommodityAdapter2(data);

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

        // A fixed two-column grid with uniform row heights, unlike the staggered layout in
        // BrandSpecialDetailActivity.
        return new GridLayoutManager(this, 2);

    }

    @Override
    protected void initData() {
        super.initData();

        // This relies on initView having read the intent; if the extra was missing, the map
        // receives a null value.
        params.put("promoteBrandId", promoteBrandId);

        ApiClient.loadBrandSpecialList(params, new BaseObserver<ProductPage>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ProductPage productPage) {
                applyBrandData(productPage);
            }
        });


    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        // The base initView runs before ButterKnife binds this class's fields.
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());

        promoteBrandId = getIntent().getStringExtra("promoteBrandId");

        brandTitle = getIntent().getStringExtra("brandSpecialTitle");

        // The toolbar title comes from the "brandSpecialTitle" extra rather than from
        // getTitleText, which returns an empty string.
        ToolbarHelper.bindTitleWithIcons(this, brandTitle, R.color.color_title_toolbar);
        initBanner();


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
        super.setListener();
        // Enables pull-to-refresh only while the app bar is fully expanded (offset 0).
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_special_detail2;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The position indexes the base adapter's data list, and the item is cast to
        // ProductDetail2. Its product id is converted to a string for the navigation call.
        AppNavUtils.startGoodsDetails(
                this, String.valueOf(((ProductPage.ProductDetail2) this.adapter.getData().get(position)).getProductId()));
    }
}
