/*
 * Shows a themed product screen with a banner, a horizontal strip of ranked recommended products
 * and a two-column grid of category items. initView reads the "recommend_type" and "modelId"
 * extras and picks the title, colour and background. initData then starts a chain of calls:
 * loadHomeModel fetches the model, bindHomeModel fills the banner and the ranked strip, and only
 * then does loadCategoryItems fetch the grid. That order matters because the grid request's
 * success handler reads modelListImage, which bindHomeModel sets. Swipe-to-refresh is switched on
 * and off with the app bar's scroll offset.
 */
package com.beldano.haituangou.ui.household;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity2;
import com.beldano.haituangou.ui.household.adapter.RecommendTypeAdapter;
import com.beldano.haituangou.ui.household.adapter.TestItemTypeAdapter;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.ui.household.entity.TestItemTypeBean;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElectricalFreshFoodActivity3 extends BaseListActivity2<TestItemTypeBean> {

    @BindView(R.id.llTopBg)
    FrameLayout llTopBg;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.recommended_type_top)
    TextView recommendedTypeTop;
    @BindView(R.id.recommended_commodity_rv)
    RecyclerView recommendedCommodityRv;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Read from the intent in initView and needed there, since equals is called on it directly.
     * "2" and "4" choose the screen theme. bindHomeModel also parses it as an int for each
     * product's type, so it must be numeric by then.
     */
    private String recommendType;
    /**
     * Sent as the "modelId" parameter of both the home-model request and the category-items
     * request.
     */
    private String modelId;
    private RecommendTypeAdapter recommendTypeAdapter;
    /**
     * The first header image of the loaded model, or null when the model has none. The grid's
     * success callback reads it to decide whether to prepend a header item.
     */
    private HomeModelSiteNewBean.ModelListImage modelListImage;
    /**
     * Replaced with each loaded model and handed to the banner; banner clicks index into it by
     * position.
     */
    private List<HomeModelSiteNewBean.ModelAdvertImagesList> modelAdvertImages = new ArrayList<>();

    /**
     * Starting backing list for the ranked strip's adapter; bindHomeModel swaps in the loaded
     * products through setNewData.
     */
    List<HomeModelSiteNewBean.Products> products=new ArrayList<>();

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseMultiItemQuickAdapter<TestItemTypeBean, BaseViewHolder> createAdapter(int spanCount, List<TestItemTypeBean> list) {
        return new TestItemTypeAdapter(this, list);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this,R.drawable.item_disslider);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this,2);
    }
    @Override
    protected void initData() {
        super.initData();
        loadHomeModel();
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
        return R.layout.activity_electrical_fresh_food3;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());


        SpannableStringBuilder spannableStringBuilder;
        recommendType = getIntent().getStringExtra("recommend_type");
        modelId = getIntent().getStringExtra("modelId");
        // Type "2" gets the electrical-goods title, its brand colour, its background and top
        // label. Type "4" gets the fresh-food set. Any other value gets an error title, an empty
        // label and keeps the layout's default background.
        if (recommendType.equals("2")) {
            ToolbarHelper.bindTitleWithColor(this,"电器百货",getResources().getColor(R.color.brand_color_13a),R.color.brand_color_13a);
            llTopBg.setBackground(getResources().getDrawable(R.drawable.dq_bj));
            spannableStringBuilder= SpannableStringBuilder.valueOf("实时热卖");
        } else if (recommendType.equals("4")) {
            ToolbarHelper.bindTitleWithColor(this,"生鲜食品",getResources().getColor(R.color.brand_color_23c),R.color.brand_color_23c);
            llTopBg.setBackground(getResources().getDrawable(R.drawable.ai_bj));
            spannableStringBuilder= SpannableStringBuilder.valueOf("爱心助农");
        } else {
            ToolbarHelper.bindTitleWithColor(this,"页面出错",getResources().getColor(R.color.brand_color_23c),R.color.brand_color_23c);
          spannableStringBuilder= SpannableStringBuilder.valueOf("");
        }

        recommendedTypeTop.setText(spannableStringBuilder);

        // The banner's item adapter is set here, before bindHomeModel hands the banner any data.
        initBanner();
        recommendTypeAdapter = new RecommendTypeAdapter(this,products);
        // The recommended strip scrolls horizontally, with a gap of 10dp converted to pixels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendedCommodityRv.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10.0F), 0, 0));
        recommendedCommodityRv.setLayoutManager(layoutManager);
        recommendedCommodityRv.setAdapter(recommendTypeAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10.0F), 0, 2));

    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("CheckResult")
    private void bindHomeModel(HomeModelSiteNewBean result) {
        if (result == null) return;
        modelAdvertImages = result.getModelAdvertImagesList();
        banner.setData(modelAdvertImages, null);
        List<HomeModelSiteNewBean.ModelListImage> modelListImage = result.getModelListImage();

        this.modelListImage = modelListImage.isEmpty() ? null : modelListImage.get(0);

        // Ranks are 1-based in list order; for example, four products get ranks 1, 2, 3 and 4, and
        // only the first three show medals in RecommendTypeAdapter. The parsed type, such as "2"
        // becoming 2, picks that adapter's layout branch.
        for(int i=0;i<result.getProducts().size();i++){
            result.getProducts().get(i).setRank(i+1);
            result.getProducts().get(i).setType(Integer.parseInt(recommendType));
        }

        recommendTypeAdapter.setNewData(result.getProducts());
        loadCategoryItems();
    }

    private void initBanner() {
        // Each banner page loads its advert image with Glide, cropped to fill. A colour
        // placeholder shows while loading and on error, and animation is turned off.
        banner.setAdapter((BGABanner.Adapter<ImageView, HomeModelSiteNewBean.ModelAdvertImagesList>) (banner, itemView, model, position) -> {
            GlideApp.with(this)
                    .load(model != null ? model.getUrl() : "")
                    .placeholder(R.color.colorPlaceholder)
                    .error(R.color.colorPlaceholder)
                    .centerCrop()
                    .dontAnimate()
                    .into(itemView);
        });

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0f);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // An offset of 0 means the app bar is fully expanded. Refresh is allowed only then, so a
        // downward drag while the bar is collapsed scrolls the content instead of starting a
        // refresh.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                        mSwipeRefreshLayout.setEnabled(verticalOffset == 0)
        );

        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                HomeModelSiteNewBean.ModelAdvertImagesList modelAdvertImagesList = modelAdvertImages.get(position);

            }
        });
        // Tapping a ranked product opens its goods-details page using the product id from the
        // adapter's current data.
        recommendTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String productId = String.valueOf(((HomeModelSiteNewBean.Products) adapter.getData().get(position)).getProductId());
                AppNavUtils.startGoodsDetails(this, productId);
        });
    }


    /**
     * Writes into the shared params map and asks for the test item types of this model.
     */
    private void loadCategoryItems() {
        params.put("categoryId", "");
        params.put("modelId", modelId);
        ApiClient.loadTestItemTypes(params, new BaseObserver<List<TestItemTypeBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSuccess(List<TestItemTypeBean> homeModels) {
                // the first page opens with the model's header image, when there is one, as its own item
                if (pageIndex == 1 && modelListImage != null) homeModels.add(0,new TestItemTypeBean(modelListImage.getUrl(), 1,modelListImage.getW(), modelListImage.getH()));
                setData(homeModels);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        String productId = String.valueOf(((TestItemTypeBean) this.adapter.getData().get(position)).getProductId());
         if(position!=0){
             AppNavUtils.startGoodsDetails(this, productId);
         }
    }

    private void loadHomeModel() {
        // Always asks for page 1 with 10 entries, using a map of its own rather than the shared
        // params.
        HashMap<String, String> params = new HashMap<>();  params.put("pageIndex", "1"); params.put("pageSize", "10");
        params.put("modelId", modelId);
        ApiClient.loadHomeSiteNew(params, new BaseObserver<HomeModelSiteNewBean>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshing();
            }
            @Override
            public void onSuccess(HomeModelSiteNewBean result) {
                bindHomeModel(result);
            }
        });
    }

}
