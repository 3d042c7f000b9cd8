/*
 * Shows one product's detail screen for the "productId" intent extra and routes the actions in its
 * bottom bar. initView binds the views and builds the tabs, both banners and the related-items
 * strip, then calls reloadData. reloadData shows the loading state and calls initData, whose
 * success callback passes the model to bindGoodsDetails. bindGoodsDetails stores the model in
 * goodsDetails, where the click handlers read it. The sale state lives in buyable, which
 * bindGoodsDetails and the countdown's end listener set and the order and cart clicks check.
 * onRefresh, reached through a RefreshEvent, reruns initData with the refresh spinner shown.
 */
package com.beldano.haituangou.ui.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.jzvd.Jzvd;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.chat.ChatHelper;
import com.beldano.haituangou.event.CountEvent;
import com.beldano.haituangou.event.NoticeEvent;
import com.beldano.haituangou.event.RefreshEvent;
import com.beldano.haituangou.loader.ProfileImageLoader;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.goods.adapter.GoodsBannerAdapter;
import com.beldano.haituangou.ui.goods.fragment.AnnouncementFragmentDialog;
import com.beldano.haituangou.ui.goods.fragment.GoodsGraphicDetailsFragment;
import com.beldano.haituangou.ui.goods.fragment.SelectGoodsSKUFragment;
import com.beldano.haituangou.ui.goods.model.BannerModel;
import com.beldano.haituangou.ui.goods.model.GoodsDetailsModel;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.main.MainActivity;
import com.beldano.haituangou.ui.poster.SharePosterDialogFragment;
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity;
import com.beldano.haituangou.ui.user.commissions.adapter.CommissionListAdapter;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionGoods;
import com.beldano.haituangou.utils.ActivityTransitionUtils;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.beldano.haituangou.weight.EmptyLayout;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.beldano.haituangou.weight.RoundedTagSpan;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.qiyukf.unicorn.api.ProductDetail;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_vp)
    ViewPager2 bannerVP;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.freight_goods_specifications)
    TextView freight_goods_specifications;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_freightName)
    TextView tvFreightName;
    @BindView(R.id.tv_goodsDesc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_mallPrice)
    TextView tvMallPrice;
    @BindView(R.id.tv_marketPrice)
    TextView tvMarketPrice;
    @BindView(R.id.tv_now_order)
    TextView tvNowOrder;
    @BindView(R.id.tv_banner_number_indicator)
    TextView tvNumberIndicator;
    @BindView(R.id.tv_share_poster)
    TextView tvSharePoster;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_security_service)
    TextView tv_security_service;
    @BindView(R.id.tv_announcement)
    TextView tv_announcement;
    @BindView(R.id.rl_select_goods_specifications)
    RelativeLayout rl_select_goods_specifications;
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView mRecyclerView;
    @BindView(R.id.ll_future_container)
    LinearLayout llFutureContainer;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fl_empty_container)
    FrameLayout flEmptyContainer;

    /**
     * Adapter for the horizontal related-items strip. setListener registers a click listener on
     * it, so it must exist by then; initView creates it before reloadData runs.
     */
    private CommissionListAdapter.CommissionGoodsAdapter adapter;

    /**
     * Starts true, but the order and cart clicks also need goodsDetails, so nothing opens before
     * the first successful load.
     */
    private boolean buyable = true;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Images for the older Banner widget. In this code it only ever holds the optional
     * "bannerImage" intent extra, never server images.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Entries for the ViewPager2 banner. bindGoodsDetails clears and rebuilds it on each load,
     * with a video entry, if any, at index 0.
     */
    private List<BannerModel> bannerModels = new ArrayList<>();

    private GoodsBannerAdapter goodsBannerAdapter;
    private GoodsDetailsModel goodsDetails;
    /**
     * Read once in initView and used by the detail request and the chat payload; getProductId
     * reads the intent again instead.
     */
    private String productId;
    /**
     * Kept so onStart can restart the countdown after onStop has stopped it.
     */
    private String activityStartDate;
    /**
     * Stays true until a load brings a non-empty description, so a NoticeEvent is posted on every
     * load until then.
     */
    private boolean firstLoad = true;

    /**
     * Called from onFinish, so the spinner stops whichever way the request ends.
     */
    private void hideRefreshing() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }
    /**
     * Turns an activity start time into a countdown. A value shaped like yyyy-MM-ddTHH:mm:ss has
     * its T replaced so the pattern below can parse it, in the device's default time zone. If the
     * start is still ahead, the label is set and the countdown runs for the remaining
     * milliseconds. Otherwise the container is hidden and startCountdown(0) shows zeros. A parse
     * failure also hides the container.
     */
    @SuppressLint("SimpleDateFormat")
    private void parseStartTime(String startDate) {
        if (startDate.contains("T")) {
            startDate = startDate.replaceAll("T", " ");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(startDate);
            // Remaining time in milliseconds. For example, a start 90 000 ms ahead gives a
            // 90-second countdown; a start already passed gives a value of 0 or less.
            long times = date.getTime() - System.currentTimeMillis();
            long longTime = 0;
            if (times > 0) {
                tvTimeDesc.setText("距开始");
                longTime = date.getTime() - System.currentTimeMillis();
            } else {
                llFutureContainer.setVisibility(View.GONE);
            }
            startCountdown(longTime);
        } catch (Exception e) {
            llFutureContainer.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Flips the heart before the request, so the UI reacts at once. The state from before the flip
     * picks the call: not selected adds a favorite, selected removes it. The empty success
     * callbacks leave the view as already set.
     */
    private void toggleFavorite() {
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        map.put("productId", getProductId());
        // Read before setSelected below, because the branch needs the old state.
        boolean selected = tvFavorite.isSelected();
        tvFavorite.setSelected(!selected);
        if (!selected) {
            ApiClient.addFavorites(map, new BaseObserver<ApiResponse>(this) {
                @Override
                public void onSuccess(ApiResponse baseObjectModel) {
                }
            });
        } else {
            ApiClient.delFavorites(map, new BaseObserver<ApiResponse>(this) {
                @Override
                public void onSuccess(ApiResponse baseObjectModel) {
                }
            });
        }
    }

    /**
     * Finishes every activity on the stack except MainActivity, then this one, so the user lands
     * back on the main screen.
     */
    private void backToMain() {
        Stack<Activity> activityStack = ActivityStackUtils.getActivityStack();
        for (int i = 0; i < activityStack.size(); i++) {
            Activity activity = activityStack.get(i);
            if (!activity.getClass().equals(MainActivity.class)) {
                activity.finish();
            }
        }
        finish();
    }

    /**
     * Light status-bar icons over the dark header. The toolbar goes to setTitleBar so it sits
     * clear of the status bar while the window fits system windows.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        ImmersionBar.setTitleBar(this, toolbar);
    }

    /**
     * Sets up two banners. The older Banner shows bannerImages without autoplay. The ViewPager2 is
     * driven by GoodsBannerAdapter over bannerModels, and a tap there previews the image URLs the
     * adapter reports, starting at the tapped position.
     */
    private void initBanner() {
        banner.setImages(bannerImages)
                .setImageLoader(new ProfileImageLoader())
                .setOffscreenPageLimit(3)
                .isAutoPlay(false)
                .start();

        goodsBannerAdapter = new GoodsBannerAdapter(this, bannerModels);
        bannerVP.setAdapter(goodsBannerAdapter);
        bannerVP.setCurrentItem(0);
        bannerVP.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        goodsBannerAdapter.setOnBannerClickListener(new GoodsBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position, List<String> imageUrls) {
                AppNavUtils.previewImageList(GoodsDetailsActivity.this, bannerVP, position, imageUrls);
            }
        });
    }

    /**
     * The title is transparent while expanded, so it only shows once the header collapses. The
     * swipe gesture is turned off here, so refreshes arrive only through onRefresh being called
     * directly.
     */
    private void initToolbarColors() {
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.colorWhite));
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Puts one server response on screen. A null model or a null product info shows empty-layout
     * type 3 and returns early. In that case goodsDetails keeps whatever an earlier load stored.
     */
    private void bindGoodsDetails(GoodsDetailsModel infoModel) {
        if (infoModel == null || infoModel.getProductInfo() == null) {
            // no data
            emptyLayout.setErrorType(3);
            return;
        }
        flEmptyContainer.setVisibility(View.GONE);
        // hide the empty layout
        emptyLayout.setErrorType(4);

        goodsDetails = infoModel;
        tvSharePoster.setVisibility(infoModel.isShowPoster() ? View.VISIBLE : View.GONE);
        GoodsDetailsModel.ProductInfoBean productInfo = infoModel.getProductInfo();
        List<String> imgList = infoModel.getImg();
        int imgSize = imgList != null ? imgList.size() : 0;
        String videoUrl = productInfo.getVideoUrl();
        String videoPic = productInfo.getVideoPic();
        // Cleared first so a reload does not append to the previous entries.
        bannerModels.clear();
        for (int i = 0; i < imgSize; i++) {
            String selectImg = imgList.get(i);
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImgUrl(selectImg);
            bannerModels.add(bannerModel);
        }
        // The video is prepended, with videoPic as its cover. For example, 3 images plus a video
        // give 4 entries, and entry 0 is the video.
        if (!TextUtils.isEmpty(videoUrl)) {
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImgUrl(videoPic);
            bannerModel.setVideoUrl(videoUrl);
            bannerModels.add(0, bannerModel);
        }
        LogUtils.debug("size::" + bannerModels.size());
        goodsBannerAdapter.setNewData(bannerModels);
        goodsBannerAdapter.setupIndicator(bannerVP, tvNumberIndicator);
        tvGoodsName.setText(productInfo.getProductName());

        String minShowPrice = productInfo.getMinShowPrice();
        String maxShowPrice = productInfo.getMaxShowPrice();
        // With both bounds present, equal bounds show one price and different bounds show a range,
        // such as min 9.9 and max 19.9 giving "¥" + formatted 9.9 + "-" + formatted 19.9. Only the
        // currency sign, chars 0 to 1, gets the 17dp size. If either bound is missing, the sale
        // price is shown instead.
        if (!TextUtils.isEmpty(minShowPrice) && !TextUtils.isEmpty(maxShowPrice)) {
            SpannableStringBuilder moneyString = SpannableStringBuilder.valueOf("¥");
            if (minShowPrice.equals(maxShowPrice)) {
                moneyString.append(TextHelper.formatMoneyString(minShowPrice));
            } else {
                moneyString.append(TextHelper.formatMoneyString(minShowPrice))
                        .append("-")
                        .append(TextHelper.formatMoneyString(maxShowPrice));
            }
            moneyString.setSpan(new AbsoluteSizeSpan(17, true), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMallPrice.setText(moneyString);
        } else {
            tvMallPrice.setText("¥" + productInfo.getSalePrice());
        }
        // The market price is shown struck through, next to the selling price.
        TextHelper.setStrikeText(tvMarketPrice, "¥ " + productInfo.getMarketPrice());

        String description = productInfo.getDescription();
        if (firstLoad) {
            // Posted even when the description is empty; only a non-empty one stops later posts.
            EventBus.getDefault().post(new NoticeEvent(description));
            if (!TextUtils.isEmpty(description)) {
                firstLoad = false;
            }
        }
        if (!TextUtils.isEmpty(productInfo.getShortDescription())) {
            tvGoodsDesc.setText(productInfo.getShortDescription());
            tvGoodsDesc.setVisibility(View.VISIBLE);
        } else {
            tvGoodsDesc.setVisibility(View.GONE);
        }

        String saleStatus = productInfo.getSaleStatus();
        // Only sale status "1" makes the item buyable. Any other value, or a missing one, blocks
        // buying and shows the fixed notice text, which the buy clicks also toast. If a start date
        // is present, the countdown is shown, and its end listener later calls setBuyable(true).
        if (!TextUtils.isEmpty(saleStatus) && saleStatus.equals("1")) {
            llFutureContainer.setVisibility(View.GONE);
            setBuyable(true);
        } else {
            setBuyable(false);
            activityStartDate = productInfo.getActivityStartDate();
            if (!TextUtils.isEmpty(activityStartDate)) {
                llFutureContainer.setVisibility(View.VISIBLE);
                parseStartTime(activityStartDate);
            }
            tvGoodsState.setText("该商品暂不支持开放购买");
        }

        // parseBoolean gives true only for "true", ignoring case; null or any other text counts as
        // not favorite.
        boolean favorite = Boolean.parseBoolean(productInfo.getIsFavorite());
        tvFavorite.setSelected(favorite);

        // The freight row shows only when a template name exists; otherwise both its label and its
        // text are hidden.
        if (!TextUtils.isEmpty(productInfo.getTemplateName())) {
            tvFreightName.setText(buildFreightText("邮费说明", productInfo.getTemplateName()));
        } else {
            findViewById(R.id.freight_name).setVisibility(View.GONE);
            tvFreightName.setVisibility(View.GONE);
        }
        List<CommissionGoods> joinItemList = infoModel.getJoinItemList();
        // An empty or null list hides the strip. A later load with items shows it again.
        if (joinItemList != null && !joinItemList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(joinItemList);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Type 2 is the loading state shown before the request; the callbacks in initData replace it.
     */
    private void reloadData() {
        // show the loading state
        emptyLayout.setErrorType(2);
        initData();
    }

    /**
     * Draws the first four chars of text1 as a rounded apricot tag with white text, adds two
     * spaces, then appends text2 unstyled. text1 must have at least four chars, or setSpan throws
     * IndexOutOfBoundsException. "邮费说明" has exactly four. The size span takes pixels because dp2px
     * has already converted the value.
     */
    public CharSequence buildFreightText(String text1, String text2) {
        int textSize = DensityUtils.dp2px(12.0F);
        int roundedRadius = DensityUtils.dp2px(7.0F);
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text1);
        RoundedTagSpan tagSpan = new RoundedTagSpan(
                getResources().getColor(R.color.apricot),
                getResources().getColor(R.color.colorWhite),
                roundedRadius, textSize);
        builder.setSpan(tagSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSize), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("  ");
        builder.append(text2);
        return builder;
    }

    /**
     * Reads the intent on each call; toggleFavorite uses this, while the request uses the field
     * copied in initView.
     */
    public String getProductId() {
        return getIntent().getStringExtra("productId");
    }

    /**
     * The tabs come from the pager adapter through setupWithViewPager, so the titles are those
     * passed to CommonViewPagerAdapter.
     */
    private void initTabs() {
        fragments.add(GoodsGraphicDetailsFragment.newInstance());
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList("商品详情", "规格参数"));
        viewPager.setAdapter(commonViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player handles the press, for example by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * A positive duration starts the countdown, and when it ends the item becomes buyable. Zero or
     * less stops the view and shows all zeros, without touching buyable.
     */
    public void startCountdown(long stopTimeInFuture) {
        if (stopTimeInFuture > 0) {
            countdownView.start(stopTimeInFuture); // 开始计时
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    setBuyable(true);
                }
            });
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    /**
     * The state notice is visible exactly when buying is blocked.
     */
    private void setBuyable(boolean canBuy) {
        if (canBuy) {
            buyable = true;
            tvGoodsState.setVisibility(View.GONE);
        } else {
            buyable = false;
            tvGoodsState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the notice to the dialog as a Serializable argument under "announcement_info".
     */
    private void showSiteNotice(GoodsDetailsModel.SiteNotice siteNotice) {
        AnnouncementFragmentDialog announcementFragmentDialog =
                new AnnouncementFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("announcement_info", siteNotice);
        announcementFragmentDialog.setArguments(bundle);
        announcementFragmentDialog.show(getSupportFragmentManager(), "AnnouncementFragmentDialog");
    }

    private void showRefreshing() {
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Returning true makes the base class handle EventBus registration, so onEvent receives
     * RefreshEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Requests the product's details. An error puts the server message on the empty layout, a
     * success goes to bindGoodsDetails, and onFinish stops the refresh spinner.
     */
    @Override
    protected void initData() {
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        map.put("productId", productId);
        ApiClient.loadGoodsDetails(map, new BaseObserver<GoodsDetailsModel>(this) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                emptyLayout.setErrorLayout(errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(GoodsDetailsModel infoModel) {
                bindGoodsDetails(infoModel);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideRefreshing();
            }
        });
    }

    /**
     * Order matters here. productId must be read before reloadData sends the request. initBanner
     * and the related-items adapter must exist before bindGoodsDetails uses them.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this, "详情页", R.color.white);
        productId = getIntent().getStringExtra("productId");
        initToolbarColors();
        initTabs();
        String bannerImg = getIntent().getStringExtra("bannerImage");
        if (!TextUtils.isEmpty(bannerImg)) {
            bannerImages.add(bannerImg);
        }
        initBanner();

        adapter = new CommissionListAdapter.CommissionGoodsAdapter(new ArrayList<>());
        adapter.onSelect("价值：");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        // Styles the first five chars of the layout text as a bold, 13dp, grey heading. The text
        // must have at least five chars. The next two blocks do the same with three and five
        // chars.
        SpannableStringBuilder security = SpannableStringBuilder.valueOf(tv_security_service.getText().toString());
        security.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        security.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(13.0F)),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        security.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gull_grey)),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_security_service.setText(security);
        SpannableStringBuilder announcement = SpannableStringBuilder.valueOf(tv_announcement.getText().toString());
        announcement.setSpan(new StyleSpan(Typeface.BOLD),
                0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        announcement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.henna)),
                0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_announcement.setText(announcement);

        SpannableStringBuilder freight = SpannableStringBuilder.valueOf(freight_goods_specifications.getText().toString());
        freight.setSpan(new StyleSpan(Typeface.BOLD),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        freight.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.deep_carmine_pink)),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        freight_goods_specifications.setText(freight);
        // The first load starts here, because shouldInitData returns false.
        reloadData();
    }

    @Override
    protected void setListener() {
        // Tapping the empty or error layout retries the request.
        emptyLayout.setOnLayoutClickListener(view -> {
            reloadData();
        });
        banner.setOnBannerListener(position -> {
            // The older banner previews only when it holds an image from the intent.
            if (bannerImages == null || bannerImages.isEmpty()) {
                return;
            }
            AppNavUtils.previewImageList(this, banner, position, bannerImages);
        });
        // The lambda's adapter parameter hides the field, so the field is reached as this.adapter.
        // An item with an empty productId is ignored; any other opens a new detail screen for that
        // product.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String productId = this.adapter.getData().get(position).getProductId();
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            navigateToWithExtras(GoodsDetailsActivity.class, bundle);
        });
        RefreshUtils.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initAfterViews() {
    }

    /**
     * Returning false, together with the reloadData call in initView, makes initView the only
     * starter of the first load.
     */
    @Override
    protected boolean shouldInitData() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to Umeng so share flows launched from here get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the banner adapter release what it holds before the activity goes away.
        goodsBannerAdapter.release();
    }

    @Subscribe
    public void onEvent(RefreshEvent refreshEvent) {
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onRefresh() {
        // Posted so the spinner and the request run on the UI thread after the current pass,
        // whether a gesture or an event triggered the refresh.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                showRefreshing();
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recomputes the remaining time from the current clock, since onStop stopped the
        // countdown; it does nothing before the first load sets the date.
        if (!TextUtils.isEmpty(activityStartDate)) {
            parseStartTime(activityStartDate);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    /**
     * Every listed view first needs a token; with none, any tap, including favorite and chat,
     * opens login instead.
     */
    @OnClick({R.id.tv_to_home, R.id.tv_to_cart, R.id.rl_select_goods_specifications, R.id.tv_announcement, R.id.tv_add_cart, R.id.tv_now_order, R.id.tv_share_poster, R.id.tv_favorite, R.id.rl_activity})
    public void onViewClicked(View view) {
        if (UserPrefs.getToken() == null) {
            navigateTo(LoginActivity.class);
            ActivityTransitionUtils.enterActivity(this);
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_now_order) {
            if (!buyable) {
                ToastUtils.showShort(tvGoodsState.getText().toString());
                return;
            }
            if (goodsDetails != null && goodsDetails.getProductInfo() != null) {
                // Items with SKUs open the picker in buy-now mode. Items without SKUs go straight
                // to order confirmation with the item's single skuId and OrderSource 1.
                if (goodsDetails.getProductInfo().getHasSKU()) {
                    goodsDetails.setAddToCart(false);
                    SelectGoodsSKUFragment skuFragment = SelectGoodsSKUFragment.newInstance(goodsDetails);
                    skuFragment.show(getSupportFragmentManager(), "sku");
                } else {
                    Intent intent = new Intent(GoodsDetailsActivity.this,
                            PurchaseOrderConfirmActivity.class);
                    intent.putExtra("OrderSource", 1);
                    intent.putExtra("skuIds", goodsDetails.getProductInfo().getSkuId());
                    startActivity(intent);
                }
            }
        } else if (i == R.id.rl_select_goods_specifications || i == R.id.tv_add_cart) {
            if (!buyable) {
                ToastUtils.showShort(tvGoodsState.getText().toString());
                return;
            }
            if (goodsDetails != null && goodsDetails.getProductInfo() != null) {
                // Both the spec row and the cart button open the picker in add-to-cart mode, after
                // setting the flag on the shared goodsDetails object.
                goodsDetails.setAddToCart(true);
                SelectGoodsSKUFragment skuFragment = SelectGoodsSKUFragment.newInstance(goodsDetails);
                skuFragment.show(getSupportFragmentManager(), "sku");
            }
        } else if (i == R.id.tv_announcement || i == R.id.rl_activity) {
            if (goodsDetails == null)
                return;
            showSiteNotice(goodsDetails.getSiteNotice());
        } else if (i == R.id.tv_share_poster) {
            if (goodsDetails == null)
                return;
            SharePosterDialogFragment.newInstance("安顺达萨克斯溜达", goodsDetails.getPosterUrl())
                    .show(getSupportFragmentManager(), "share");
        } else if (i == R.id.tv_favorite) {
            toggleFavorite();
        } else if (i == R.id.tv_to_cart) {
            // Sticky, so the event still reaches a subscriber that registers after this post, such
            // as MainActivity when it comes back to the front.
            EventBus.getDefault().postSticky(new CountEvent(1));
            backToMain();
        } else if (i == R.id.tv_to_home) {
            // Opens the customer-service chat with a product card; the JSON holding productId goes
            // in the card's url field.
            if (goodsDetails == null || goodsDetails.getProductInfo() == null)
                return;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("productId", productId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The picture is taken from the first entry of getImg(), or left unset when the image
            // list is empty.
            List<String> imgList = goodsDetails.getImg();
            String picture = imgList != null && !imgList.isEmpty() ? imgList.get(0) : null;
            ChatHelper.openService(this,
                    "咨询订单", "咨询订单",
                    new ProductDetail.Builder()
                            .setTitle(goodsDetails.getProductInfo().getProductName())
                            .setDesc("你好，我正在看：\n" + goodsDetails.getProductInfo().getProductName())
                            .setNote("Android客户端来源")
                            .setUrl(jsonObject.toString())
                            .setPicture(picture)
                            .setShow(1)
                            .build());
        }
    }
}
