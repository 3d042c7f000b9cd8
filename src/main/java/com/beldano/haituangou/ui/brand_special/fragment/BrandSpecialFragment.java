/*
 * Shows one category's brand-special page: a banner and a three-column grid of recommended
 * products in a collapsing header, above a vertical list of promoted brands. The category id comes
 * in through the fragment arguments and is sent as "categoryId" by initData. The response goes to
 * showData, which fills the header only on page 1 and passes the brand list to the base list
 * through setDefaultData. initView binds the views and builds the header adapters, createAdapter
 * builds the brand adapter, and onPreInit attaches click handlers to both. Each click on a brand
 * image opens the brand detail screen, and each click on a product opens goods details.
 */
package com.beldano.haituangou.ui.brand_special.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.brand_special.BrandSpecialDetailActivity2;
import com.beldano.haituangou.ui.brand_special.adapter.BrandSpecialListAdapter;
import com.beldano.haituangou.ui.brand_special.adapter.BrandSpecialRecommendListAdapter;
import com.beldano.haituangou.ui.brand_special.bean.BrandSpecialResponse;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandSpecialFragment extends BaseListFragment<BrandSpecialResponse.PromoteBrand> {

    /**
     * Category id read from the arguments in onCreate; it stays 0 when there are no arguments and
     * is sent as the "categoryId" request parameter.
     */
    private int recommendType;
    /**
     * The same instance that createAdapter returns to the base list, so the click handlers read
     * brands from the list the base class fills.
     */
    private BrandSpecialListAdapter listAdapter;
    private BrandSpecialRecommendListAdapter recommendAdapter;
    //轮播图
    private List<BrandSpecialResponse.CategoryPromote.CategoryImage> bannerImages;
    /**
     * Backing list handed to recommendAdapter in initView; page-1 responses later replace its
     * contents through setNewData.
     */
    private List<BrandSpecialResponse.CategoryPromote.CategoryProduct> recommendProducts = new ArrayList<>();
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.recommendedCommodityRv)
    NoScrollRecyclerView recommendedCommodityRv;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner_layout)
    CardView banner_layout;
    @BindView(R.id.cd_recommend_commodity_rv)
    CardView cd_recommend_commodity_rv;

    /**
     * The id is stored under "recommend_type", the key onCreate reads back; for example,
     * newInstance(5) leads initData to send categoryId "5".
     */
    public static BrandSpecialFragment newInstance(int categoryId) {

        Bundle args = new Bundle();
        args.putInt("recommend_type", categoryId);
        BrandSpecialFragment fragment = new BrandSpecialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_special;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recommendType = getArguments().getInt("recommend_type", 0);
        }
    }

    @Override
    protected void onPreInit() {
        // Uses listAdapter and recommendAdapter, so createAdapter and initView must already have
        // run, or these calls fail on null.
        super.onPreInit();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 没有偏移时开启SwipeRefresh，有偏移时禁止SwipeRefresh
                mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
            }
        });
        listAdapter.setListener(new BrandSpecialListAdapter.BrandSpecialClickListener() {
            //品牌图片点击事件
            @Override
            public void onImageClick(BaseQuickAdapter adapter, View view, int position) {
                //品牌ID
                BrandSpecialResponse.PromoteBrand brandSpecialBean = (BrandSpecialResponse.PromoteBrand) listAdapter.getData().get(position);
                String promoteBrandId = String.valueOf(brandSpecialBean.getPromoteBrandId());
                String promoteBrandName = String.valueOf(brandSpecialBean.getPromoteBrandName());
                Intent intent = new Intent(_mActivity, BrandSpecialDetailActivity2.class);
                intent.putExtra("promoteBrandId", promoteBrandId);
                intent.putExtra("brandSpecialTitle", promoteBrandName);
                startActivity(intent);

            }

            //品牌商品item点击事件
            @Override
            public void onChildClick(BaseQuickAdapter adapter, View view, int position, int childPosition) {
                BrandSpecialResponse.PromoteBrand bean = (BrandSpecialResponse.PromoteBrand) listAdapter.getData().get(position);
                List<BrandSpecialResponse.PromoteBrand.PromoteProduct> showProducts = bean.getShowProducts();
                // childPosition indexes the brand's shown products, not the outer list, so it must
                // be below the size of getShowProducts().
                BrandSpecialResponse.PromoteBrand.PromoteProduct clickProduct = showProducts.get(childPosition);
                AppNavUtils.startGoodsDetails(_mActivity, String.valueOf(clickProduct.getProductId()));
            }

            //品牌item点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, int childPosition) {
                // Does the same as onChildClick: it opens goods details for the product at
                // childPosition in this brand's shown products.
                BrandSpecialResponse.PromoteBrand bean = (BrandSpecialResponse.PromoteBrand) listAdapter.getData().get(position);
                List<BrandSpecialResponse.PromoteBrand.PromoteProduct> showProducts = bean.getShowProducts();
                BrandSpecialResponse.PromoteBrand.PromoteProduct clickProduct = showProducts.get(childPosition);
                AppNavUtils.startGoodsDetails(_mActivity, String.valueOf(clickProduct.getProductId()));
            }
        });

        // Banner taps are received here but do nothing.
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
            }
        });
        //热荐
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // adapter is the recommend grid, so its data are the category products taken from the
            // page-1 response.
            BrandSpecialResponse.CategoryPromote.CategoryProduct bean = (BrandSpecialResponse.CategoryPromote.CategoryProduct) adapter.getData().get(position);
            AppNavUtils.startGoodsDetails(_mActivity, String.valueOf(bean.getProductId()));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    @Override
    protected BaseRvAdapter<BrandSpecialResponse.PromoteBrand> createAdapter(int itemLayoutId, List<BrandSpecialResponse.PromoteBrand> data) {
        // itemLayoutId is not used, because the brand adapter picks its own item layouts from the
        // activity and data it is given.
        listAdapter = new BrandSpecialListAdapter(_mActivity, data);
        return listAdapter;
    }

    @Override
    protected int getItemLayoutId() {
        // Returns 0 because createAdapter never uses the layout id.
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // params and pageIndex are inherited; the category id is put again on each load, so a
        // refresh and the next page both ask for the same category.
        params.put("categoryId", String.valueOf(recommendType));
        ApiClient.loadBrandSpecialDetail(params, new BaseObserver<BrandSpecialResponse>(_mActivity) {
            @Override
            public void onSuccess(BrandSpecialResponse data) {
                showData(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The swipe indicator is stopped after a delay once the request finishes, so a
                // pull-to-refresh always ends here.
                RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void showData(BrandSpecialResponse data) {
        // A null response leaves both the header and the list as they were.
        if (data == null) {
            return;
        }
        //刷新
        if (pageIndex == 1) {
            // With no top model the banner card is hidden. A later page-1 load with banner images
            // shows it again.
            if (data.getTopModel() != null) {
                //轮播图
                bannerImages = data.getTopModel().getPropagandaBannerImage();
                // A top model with no banner images hides the banner card but still fills the
                // recommend grid.
                if(bannerImages==null){
                    banner_layout.setVisibility(View.GONE);
                }else{
                    banner_layout.setVisibility(View.VISIBLE);
                }
                String promoteBrandId = String.valueOf(data.getTopModel().getPromoteBrandId());
                String promoteBrandName = data.getTopModel().getPromoteBrandName();
                //设置轮播图
                banner.setData(bannerImages, null);
                //设置列表数据
                recommendAdapter.setNewData(data.getTopModel().getShowProducts());
            }else{
                //轮播图
                banner_layout.setVisibility(View.GONE);
            }
        }
        // Runs for every page, while the header above is only rebuilt when pageIndex is 1; page
        // handling is left to setDefaultData.
        List<BrandSpecialResponse.PromoteBrand> listModel = data.getListModel();
        setDefaultData(listModel);
    }

    private void initBanner() {
        banner.setAdapter((BGABanner.Adapter<ImageView, BrandSpecialResponse.CategoryPromote.CategoryImage>) (banner, itemView, model, position) -> {
            // A null model loads an empty URL, so the placeholder colour is shown through the
            // error drawable.
            String url = model != null ? model.getUrl() : "";
            GlideApp.with(BrandSpecialFragment.this)
                    .load(url)
                    .placeholder(R.color.colorPlaceholder)
                    .error(R.color.colorPlaceholder)
                    .centerCrop().dontAnimate()
                    .into(itemView);
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity,R.drawable.shape_list_divider);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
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
    public void initView(View rootView) {
        super.initView(rootView);
        // The views must be bound before anything below or in onPreInit touches them.
        ButterKnife.bind(this, rootView);
        rlTop.setVisibility(View.GONE);
        // The banner adapter is set here, before any showData call passes images to
        // banner.setData.
        initBanner();

        recommendAdapter = new BrandSpecialRecommendListAdapter(_mActivity, recommendProducts);
        // Three columns, which matches the final argument 3 given to SpaceItemDecoration so that
        // the spacing is worked out per column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 3);
        recommendedCommodityRv.setLayoutManager(gridLayoutManager);
        int mSpace=10;
        // Spacing is 10 dp converted to pixels for the device, applied to three sides, with 0 on
        // the first side.
        recommendedCommodityRv.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(mSpace), DensityUtils.dp2px(mSpace), DensityUtils.dp2px(mSpace), 3));
        recommendedCommodityRv.setAdapter(recommendAdapter);
    }
}
