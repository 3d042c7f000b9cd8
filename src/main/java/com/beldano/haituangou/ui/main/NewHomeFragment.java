/*
 * Builds the shop's home screen on top of a generic list fragment. The inherited list shows a
 * two-column product grid, and a collapsing header above it holds a banner, a four-column
 * navigation grid, several two-column section grids and a horizontal group-bargain strip. initView
 * binds the views, sizes the banner and wires each header RecyclerView with an initially empty
 * adapter. initData then seeds the banner entries and requests the home model. Banner taps go
 * through createIntent, which maps a link type code to a target screen, and the fixed section
 * tiles open their screens through onViewClicked.
 */
package com.beldano.haituangou.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.bargain_group.BargainGroupActivity;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.brand_special.BrandSpecialActivity;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterActivity;
import com.beldano.haituangou.ui.fire_value.FirePowerValueActivity;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.goods.model.NavigationAction;
import com.beldano.haituangou.ui.household.adapter.ClothingShoeShippingAdapter;
import com.beldano.haituangou.ui.household.entity.HomeModelSiteNewBean;
import com.beldano.haituangou.ui.main.adapter.FairyTasterAdapter;
import com.beldano.haituangou.ui.main.adapter.HomeNavigationAdapter;
import com.beldano.haituangou.ui.main.adapter.HomeSubNavigationAdapter;
import com.beldano.haituangou.ui.main.adapter.HomeSubNavigationSaleFarmersAdapter;
import com.beldano.haituangou.ui.main.adapter.NewHomeGoodsAdapter;
import com.beldano.haituangou.ui.main.bean.ImageRank;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.platoon.PlatoonForYouActivity2;
import com.beldano.haituangou.ui.search.SearchActivity;
import com.beldano.haituangou.ui.sell.RealTimeSellingActivity2;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ChangeTextViewSpace;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ScreenUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewHomeFragment extends BaseListFragment<HomeModel.ProductsBean> {


    /**
     * Adapters and grid managers for the header sections; setupRecyclerViews creates them, so they
     * stay null until initView has run.
     */
    private HomeNavigationAdapter navAdapter;
    private HomeSubNavigationAdapter hotSaleAdapter;
    private HomeSubNavigationSaleFarmersAdapter helpFarmersAdapter;
    private FairyTasterAdapter fairyTasterAdapter;
    private ClothingShoeShippingAdapter groupBargainAdapter;
    private GridLayoutManager navLayoutManager;
    private GridLayoutManager hotSaleLayoutManager;
    private GridLayoutManager helpFarmersLayoutManager;
    private GridLayoutManager fairyTasterLayoutManager;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.bannerLayout)
    CardView bannerLayout;
    @BindView(R.id.rv_nav)
    RecyclerView rvNav;
    @BindView(R.id.home_sub_navigation_hot_sale_rv)
    NoScrollRecyclerView home_sub_navigation_hot_sale_rv;
    @BindView(R.id.fairy_taster_rv)
    NoScrollRecyclerView fairy_taster_rv;
    @BindView(R.id.home_sub_navigation_help_farmers_rv)
    NoScrollRecyclerView home_sub_navigation_help_farmers_rv;
    @BindView(R.id.group_together_bargain_rv)
    NoScrollRecyclerView group_together_bargain_rv;

    @BindView(R.id.card_view_search)
    RelativeLayout cardViewSearch;
    @BindView(R.id.good_products_recommend)
    ChangeTextViewSpace good_products_recommend;
    @BindView(R.id.goods_rank_rv)
    NoScrollRecyclerView goods_rank_rv;
    @BindView(R.id.fire_value_several_times_second_text)
    TextView fire_value_several_times_second_text;
    @BindView(R.id.ll_brand_special)
    ConstraintLayout llBrandSpecial;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    @BindView(R.id.ll_sales_farmers)
    LinearLayout llSalesFarmer;
    @BindView(R.id.ll_fairy_taster)
    RelativeLayout llFairyTaster;
    @BindView(R.id.ll_bargain_group)
    ConstraintLayout llBargainGroup;
    @BindView(R.id.ll_fire_value)
    ConstraintLayout llFireValue;
    @BindView(R.id.ll_platoon_for_you)
    ConstraintLayout llPlatoonForYou;
    private View rootView;

    /**
     * The banner delegate looks up actions here by page position, so entry i must correspond to
     * banner page i.
     */
    private List<NavigationAction> navigationActions = new ArrayList<>();
    /**
     * Passed to the group-bargain adapter when setupRecyclerViews builds it.
     */
    private List<HomeModelSiteNewBean.BuyingModel.Members> groupMembers = new ArrayList<>();
    /**
     * Banner image entries; initData fills this list only while it is empty.
     */
    private List<ImageRank> bannerItems = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the search bar as the title bar, so the immersion library pads it below the status
        // bar.
        ImmersionBar.with(_mActivity).titleBar(R.id.card_view_search, rootView).init();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onPreInit() {
        super.onPreInit();
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0); any
        // collapse gives a nonzero offset and disables it.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            refreshLayout.setEnabled(verticalOffset == 0);
        });


        // The clicked action comes from navigationActions at the tapped position, not from the
        // model argument, and is then opened through openNavigationAction.
        banner.setDelegate((BGABanner.Delegate<ImageView, NavigationAction>) (bannerView, top_icon, model, position) -> {
            openNavigationAction(navigationActions.get(position));
        });

        navAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    protected BaseRvAdapter<HomeModel.ProductsBean> createAdapter(int resId, List<HomeModel.ProductsBean> data) {
        return new NewHomeGoodsAdapter(data);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.divider_inset_68);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two product cards per row in the main list.
        return new GridLayoutManager(_mActivity, 2);
    }

    /**
     * Sizes the banner card to the screen width minus gap_16 on each side, at a 2.3:1 ratio. For
     * example, a 1080 px screen with a 48 px gap gives a width of 984 px and a height of 984 / 2.3
     * = 427.8, truncated to 427 px by the int cast.
     */
    private void setupBanner(int screenWidth) {
        ViewGroup.LayoutParams lp = bannerLayout.getLayoutParams();
        lp.width = (int) (screenWidth - getResources().getDimension(R.dimen.gap_16) * 2);
        lp.height = (int) (lp.width / 2.3);
        bannerLayout.setLayoutParams(lp);

        // Each page loads its model's image URL with Glide, and a null model loads an empty string
        // instead. The placeholder and the error image both use the default image colour,
        // centerCrop fills the card, and dontAnimate turns off the load transition.
        banner.setAdapter((BGABanner.Adapter<ImageView, NavigationAction>) (top_icon, view, model, position) -> {
            GlideApp.with(_mActivity)
                    .load(model == null ? "" : model.getImageUrl())
                    .placeholder(R.color.image_default)
                    .error(R.color.image_default)
                    .centerCrop()
                    .dontAnimate()
                    .into(view);
        });
    }

    /**
     * Every header list turns off nested scrolling so it does not scroll independently inside the
     * app bar. The spacing decorations are added here, so running this method twice would stack
     * extra spacing.
     */
    private void setupRecyclerViews() {
        navAdapter = new HomeNavigationAdapter(_mActivity, Collections.emptyList());
        navLayoutManager = new GridLayoutManager(_mActivity, 4);
        rvNav.setLayoutManager(navLayoutManager);
        rvNav.setNestedScrollingEnabled(false);
        rvNav.setAdapter(navAdapter);

        hotSaleAdapter = new HomeSubNavigationAdapter(_mActivity, Collections.emptyList());
        hotSaleLayoutManager = new GridLayoutManager(_mActivity, 2);
        home_sub_navigation_hot_sale_rv.setLayoutManager(hotSaleLayoutManager);
        home_sub_navigation_hot_sale_rv.setNestedScrollingEnabled(false);
        home_sub_navigation_hot_sale_rv.setAdapter(hotSaleAdapter);
        home_sub_navigation_hot_sale_rv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(7f)));

        fairyTasterAdapter = new FairyTasterAdapter(_mActivity, Collections.emptyList());
        fairyTasterLayoutManager = new GridLayoutManager(_mActivity, 2);
        fairy_taster_rv.setLayoutManager(fairyTasterLayoutManager);
        fairy_taster_rv.setNestedScrollingEnabled(false);
        fairy_taster_rv.setAdapter(fairyTasterAdapter);
        fairy_taster_rv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(15f)));

        helpFarmersAdapter = new HomeSubNavigationSaleFarmersAdapter(_mActivity, Collections.emptyList());
        helpFarmersLayoutManager = new GridLayoutManager(_mActivity, 2);
        home_sub_navigation_help_farmers_rv.setLayoutManager(helpFarmersLayoutManager);
        home_sub_navigation_help_farmers_rv.setNestedScrollingEnabled(false);
        home_sub_navigation_help_farmers_rv.setAdapter(helpFarmersAdapter);
        home_sub_navigation_help_farmers_rv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(7f)));

        // The horizontal bargain strip is made non-focusable so it cannot take focus from the
        // surrounding layout.
        groupBargainAdapter = new ClothingShoeShippingAdapter(groupMembers);
        group_together_bargain_rv.setFocusable(false);
        group_together_bargain_rv.setFocusableInTouchMode(false);
        group_together_bargain_rv.setNestedScrollingEnabled(false);
        group_together_bargain_rv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        group_together_bargain_rv.setAdapter(groupBargainAdapter);
    }

    /**
     * Maps a link type code to an Intent: "0" opens a web page with param as the url, "1" opens
     * product details with param as the productId, and "2" opens search with param as the hot
     * keyword. Any other code opens plain search and drops param. A null code throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    private Intent createIntent(String typeCode, String param) {
        Intent intent;
        switch (typeCode) {
            case "0":
                intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("url", param);
                break;
            case "1":
                intent = new Intent(_mActivity, GoodsDetailsActivity.class);
                intent.putExtra("productId", param);
                break;
            case "2":
                intent = new Intent(_mActivity, SearchActivity.class);
                intent.putExtra("search_hot_key", param);
                break;
            default:
                intent = new Intent(_mActivity, SearchActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Null actions are ignored; otherwise the action's link type and getParma value choose the
     * screen through createIntent.
     */
    private void openNavigationAction(NavigationAction current) {
        if (current == null) {
            return;
        }
        startActivity(createIntent(current.getLinkType(), current.getParma()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Adds three entries ranked 1 to 3 only when the list is empty, so repeated loads do not
        // append duplicates.
        if (bannerItems.size() == 0) {
            for (int i = 0; i < 3; i++) {
                bannerItems.add(new ImageRank("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202108%2F11%2F20210811130239_16d6e.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1658570148&t=0409ba9797def72ab8970ebdbbb75078", i + 1));
            }
        }
        // Requests the home model with the inherited params.
        ApiClient.loadHomeModel(params, new BaseObserver<HomeModel>(_mActivity) {
            @Override
            public void onSuccess(HomeModel model) {
            }
            @Override
            public void onFinish() {
                // The refresh indicator is hidden once the request has finished, after the base
                // observer's own finish handling.
                super.onFinish();
                hideRefreshingDelayed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        rootView = root;
        // Binding must happen before the setup steps below, because they all read bound fields.
        ButterKnife.bind(this, root);

        showToolbar();

        // The banner size is computed once, from the screen width at the time the view is created.
        setupBanner(ScreenUtils.getScreenWidth(_mActivity));

        setupRecyclerViews();


        // letter-spaced "RECOMMEND" heading
        ChangeTextViewSpace goods_recommend = _mActivity.findViewById(R.id.good_products_recommend);

        // Spacing 20 spreads the letters apart, and the heading uses the same orange as the fire
        // value highlight below.
        goods_recommend.setSpacing(20);
        goods_recommend.setText("RECOMMEND");
        goods_recommend.setTextColor(_mActivity.getResources().getColor(R.color.orange_FF715D));


        //  "Fire Value" Several times a second  set color TextFontStyle Bold
        String fire_value_text = fire_value_several_times_second_text.getText().toString();
        int start_str = 0;
        // The bold orange range runs from the first character through the first closing curly
        // quote, inclusive, which is why 1 is added. For example, a quote at index 4 gives an end
        // of 5 and styles characters 0 to 4.
        int end_str = fire_value_text.indexOf("”") + 1;

        //获取SpannableString对象
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(fire_value_text);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);    //设置加粗style
        ssb.setSpan(styleSpan, start_str, end_str, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange_FF715D));      //设置颜色
        ssb.setSpan(colorSpan, start_str, end_str, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled text replaces the plain text from the layout.
        fire_value_several_times_second_text.setText(ssb);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.card_view_search, R.id.ll_brand_special, R.id.ll_platoon_for_you, R.id.ll_fairy_taster, R.id.ll_real_time, R.id.ll_sales_farmers, R.id.ll_bargain_group, R.id.ll_fire_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search bar opens search with no keyword, the same target as the default link
            // type in createIntent.
            case R.id.card_view_search:
                openActivity(SearchActivity.class);
                break;
            case R.id.ll_brand_special://品牌特卖
                openActivity(BrandSpecialActivity.class);
                break;
            case R.id.ll_platoon_for_you://为你而拼
                openActivity(PlatoonForYouActivity2.class);
                break;
            case R.id.ll_fairy_taster:
                openActivity(FairyTasterActivity.class);
                break;
            // The real-time selling tile and the farmer sale tile open the same screen, and only
            // the "type" extra tells them apart: "1" for real-time selling and "2" for farmer
            // sales.
            case R.id.ll_real_time://实时热销
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                openActivityWithExtras(RealTimeSellingActivity2.class, bundle);
                break;
            case R.id.ll_sales_farmers://助农特卖
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "2");
                openActivityWithExtras(RealTimeSellingActivity2.class, bundle2);
                break;
            case R.id.ll_bargain_group:
                openActivity(BargainGroupActivity.class);
                break;
            case R.id.ll_fire_value://一秒千次模块
                openActivity(FirePowerValueActivity.class);
                break;
        }
    }

    @Override
    protected boolean shouldLazyInit() {
        return false;
    }

    @Override
    public boolean shouldInitImmersion() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The product id is read from the fragment's own list adapter rather than from the adapter
        // argument, and its details page is then opened.
        super.onItemClick(adapter, view, position);
        ImageView type = view.findViewById(R.id.type);
        // The position indexes into the list adapter's data, so it must be within that list's current
        // size.
        String productId = ((HomeModel.ProductsBean) this.adapter.getData().get(position)).getProductId();

        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }

    @Override
    protected void initComponents() {

    }
}
