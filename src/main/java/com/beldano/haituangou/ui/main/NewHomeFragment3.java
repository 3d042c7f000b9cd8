/*
 * Shows the home screen: a collapsing header holding a vertical list of server-defined sections
 * (contentAdapter over home_content_rv) above a two-column product grid run by the list base
 * class, and routes taps on both to goods detail, category, web, search or login screens. initView
 * binds the views and creates contentAdapter, onPreInit then attaches the app bar and section
 * listeners, and initData issues two independent requests, one for the grid products and one for
 * the sections. onResume subscribes once to a bus flag that switches the root view between
 * greyscale and normal colour.
 */
package com.beldano.haituangou.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.brand_special.BrandSpecialActivity;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterActivity;
import com.beldano.haituangou.ui.household.ClothingShoeActivity2;
import com.beldano.haituangou.ui.household.ElectricalFreshFoodActivity3;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.main.adapter.NewHomeContentAdapter;
import com.beldano.haituangou.ui.main.adapter.NewHomeGoodsAdapter2;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.platoon.PlatoonForYouActivity2;
import com.beldano.haituangou.ui.search.SearchActivity;
import com.beldano.haituangou.ui.sell.RealTimeSellingActivity2;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.beldano.haituangou.utils.ActivityTransitionUtils;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.GrayscaleHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ChangeTextViewSpace;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页fragment
 */

public class NewHomeFragment3 extends BaseListFragment<HomeModel.ProductsBean> {

    /**
     * Collapsing header; its offset decides whether pull-to-refresh is allowed.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Section list inside the header, fed by contentAdapter.
     */
    @BindView(R.id.home_content_rv)
    NoScrollRecyclerView home_content_rv;

    /**
     * Created in initView; onPreInit sets its click listener and initData replaces its data when
     * the sections arrive.
     */
    private NewHomeContentAdapter contentAdapter;
    /**
     * Starts empty so the adapter has a backing list before the section request completes.
     */
    private List<HomeSection> contentList = new ArrayList<>();
    /**
     * Request code for the login screen started from onLinkClick; onActivityResult matches on it.
     */
    private int loginRequestCode = 100;
    /**
     * Kept from initView because initImmersionBar and the greyscale toggle both need the root view
     * after binding.
     */
    private View rootView;
    /**
     * Set on the first onResume so later resumes do not register a second bus observer.
     */
    private boolean grayObserverAdded = false;


    /**
     * Arguments are an empty Bundle; nothing in this class reads them.
     */
    public static NewHomeFragment3 newInstance() {
        Bundle bundle = new Bundle();
        NewHomeFragment3 provinceAndCityFragment = new NewHomeFragment3();
        provinceAndCityFragment.setArguments(bundle);
        return provinceAndCityFragment;
    }

    @Override
    protected void initImmersionBar() {
        // Places the search card below the status bar using the view tree saved in initView;
        // rootView is null until initView has run.
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(_mActivity);
        immersionBar.titleBar(R.id.card_view_search, rootView);
        immersionBar.init();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Refresh is enabled only at offset 0, when the header is fully expanded; once it is
        // collapsed at all, pulling down does not refresh.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, i) -> {
            refreshLayout.setEnabled(i == 0);
        });

        // Uses contentAdapter, which initView creates, so initView has to run before this method.
        contentAdapter.setListener(new NewHomeContentAdapter.OnItemActionListener() {
            // Created once with the listener and shared by all three callbacks; each tap writes
            // only its own keys, so values put by earlier taps are still present when the next
            // screen opens.
            Bundle params = new Bundle();

            @Override
            public void onItemClick(HomeSection section, int sectionIndex, int itemIndex) {
                // sectionIndex is a section code, not a list position, and codes not listed do
                // nothing; itemIndex indexes the dataset, or for 10 and 11 the goods list inside
                // dataset entry 0 or 1.
                switch (sectionIndex) {
                    case 1: {
                        AppNavUtils.startGoodsDetails(_mActivity, section.getContent().getDataset().get(itemIndex).getLinkParam());
                    }
                    break;
                    case 32: {
                        // itemIndex is zero-based and recommend_type one-based: item 0 sends "1",
                        // item 2 sends "3".
                        params.putString("recommend_type", String.valueOf(itemIndex + 1));
                        params.putString("modelId", section.getContent().getDataset().get(itemIndex).getLinkParam());
                        openActivityWithExtras(ClothingShoeActivity2.class, params);
                    }
                    break;

                    case 321: {
                        // Same keys as code 32, but the target is ElectricalFreshFoodActivity3.
                        params.putString("recommend_type", String.valueOf(itemIndex + 1));
                        params.putString("modelId", section.getContent().getDataset().get(itemIndex).getLinkParam());
                        openActivityWithExtras(ElectricalFreshFoodActivity3.class, params);
                    }
                    break;
                    case 10: { // goods of the first dataset entry
                        AppNavUtils.startGoodsDetails(_mActivity, String.valueOf(section.getContent().getDataset().get(0).getHmgoodslist().get(itemIndex).getProductId()));
                    }
                    break;
                    case 11: { // goods of the second dataset entry
                        AppNavUtils.startGoodsDetails(_mActivity, String.valueOf(section.getContent().getDataset().get(1).getHmgoodslist().get(itemIndex).getProductId()));
                    }
                    break;
                    case 28: {
                        openActivity(FairyTasterActivity.class);
                    }
                    break;
                    case 29: {
                        openActivity(PlatoonForYouActivity2.class);
                    }
                    break;
                }
            }

            @Override
            public void onBannerClick(HomeSection section, int position) {
                // Returns without action when the section, its content or its dataset is missing.
                if (section == null || section.getContent() == null || section.getContent().getDataset() == null) {
                    return;
                }
                // All four values come from the same dataset entry at position.
                int linkType = section.getContent().getDataset().get(position).getLinkType();
                String link = section.getContent().getDataset().get(position).getLink();
                String linkParam = section.getContent().getDataset().get(position).getLinkParam();
                String showtitle = section.getContent().getDataset().get(position).getShowtitle();
                // Type 0 does nothing, and so does any type not listed below.
                if (linkType == 0) {
                } else if (linkType == 1) {
                    //商品详情
                    AppNavUtils.startGoodsDetails(_mActivity, linkParam);
                } else if (linkType == 11) {
                    //H5混合
                    Intent intent = new Intent(_mActivity, WebViewActivity.class);
                    // The link goes to the web screen under the "url" key.
                    intent.putExtra("url", link);
                    startActivity(intent);
                } else if (linkType == 27) {
                    openActivity(BrandSpecialActivity.class);
                } else if (linkType == 28) {
                    openActivity(FairyTasterActivity.class);
                } else if (linkType == 29) {
                    openActivity(PlatoonForYouActivity2.class);
                } else if (linkType == 30) {
                    // Types 30, 31 and 17 only show a short toast.
                    ToastUtils.showShort("功能暂未开放");
                } else if (linkType == 31) {
                    ToastUtils.showShort("功能暂未开放");
                } else if (linkType == 17) {
                    ToastUtils.showShort("功能暂未开放");
                } else if (linkType == 322 || linkType == 321) {
                    // For types 321 and 322 linkParam picks the screen: "2" and "4" open
                    // ClothingShoeActivity2 with recommend_type "1" and "3", "3" and "5" open
                    // ElectricalFreshFoodActivity3 with "2" and "4", "6" and "7" open
                    // RealTimeSellingActivity2 with type "1" and "2"; any other value does
                    // nothing.
                    if (linkParam.equals("2") || linkParam.equals("4")) {
                        if (linkParam.equals("2"))
                            params.putString("recommend_type", "1");
                        else
                            params.putString("recommend_type", "3");
                        // modelId carries linkParam itself, e.g. "4" arrives with recommend_type
                        // "3".
                        params.putString("modelId", linkParam);
                        openActivityWithExtras(ClothingShoeActivity2.class, params);
                    } else if (linkParam.equals("3") || linkParam.equals("5")) {
                        if (linkParam.equals("3")) {
                            params.putString("recommend_type", "2");
                        } else {
                            params.putString("recommend_type", "4");
                        }
                        params.putString("modelId", linkParam);
                        openActivityWithExtras(ElectricalFreshFoodActivity3.class, params);
                    } else if (linkParam.equals("6")) {
                        // model_title comes from the banner entry's showtitle.
                        params.putString("type", "1");
                        params.putString("model_id", linkParam);
                        params.putString("model_title", showtitle);
                        openActivityWithExtras(RealTimeSellingActivity2.class, params);
                    } else if (linkParam.equals("7")) {
                        params.putString("type", "2");
                        params.putString("model_id", linkParam);
                        params.putString("model_title", showtitle);
                        openActivityWithExtras(RealTimeSellingActivity2.class, params);
                    }
                }
            }

            @Override
            public void onLinkClick(HomeSection section, int position) {
                // position is a section code here rather than an index; codes 10 and 27 read
                // dataset entry 0, code 11 reads entry 1, and unlisted codes do nothing.
                switch (position) {
                    case 28: { // requires a logged-in user
                        // A null token starts login for a result; onActivityResult then opens
                        // FairyTasterActivity once a token exists.
                        if (UserPrefs.getToken() == null) {
                            Intent intent = new Intent(_mActivity, LoginActivity.class);
                            startActivityForResult(intent, loginRequestCode);
                            ActivityTransitionUtils.enterActivity(_mActivity);
                        } else {
                            openActivity(FairyTasterActivity.class);
                        }
                    }                        break;
                    case 10: {
                        // The type sent to RealTimeSellingActivity2 is "1" for code 10, "2" for
                        // code 11 and "3" for code 27.
                        params.putString("type", "1");
                        params.putString("model_id", section.getContent().getDataset().get(0).getLinkParam());
                        params.putString("model_title", section.getContent().getDataset().get(0).getShowtitle());
                        openActivityWithExtras(RealTimeSellingActivity2.class, params);
                    }                        break;
                    case 11: {
                        params.putString("type", "2");
                        params.putString("model_id", section.getContent().getDataset().get(1).getLinkParam());
                        params.putString("model_title", section.getContent().getDataset().get(1).getShowtitle());
                        openActivityWithExtras(RealTimeSellingActivity2.class, params);
                    }                        break;
                    // Codes 17, 30 and 31 only show a short toast.
                    case 17: {
                        ToastUtils.showShort("功能暂未开放");
                    }                        break;
                    case 27: {
                        params.putString("type", "3");
                        params.putString("model_id", section.getContent().getDataset().get(0).getLinkParam());
                        params.putString("model_title", section.getContent().getDataset().get(0).getShowtitle());
                        openActivityWithExtras(RealTimeSellingActivity2.class, params);
                    }                        break;
                    case 29: {
                        openActivity(PlatoonForYouActivity2.class);
                    }                        break;
                    case 30: {
                        ToastUtils.showShort("功能暂未开放");
                    }                        break;
                    case 31: {
                        ToastUtils.showShort("功能暂未开放");
                    }                        break;
                }
            }

        });
    }


    @Override
    protected BaseRvAdapter<HomeModel.ProductsBean> createAdapter(int layout, List<HomeModel.ProductsBean> list) {
        // The layout argument is not passed on to NewHomeGoodsAdapter2.
        return new NewHomeGoodsAdapter2(list);
    }

    @Override
    protected void initData() {
        super.initData();
        // Grid products; only this request hides the refresh indicator, in onFinish, so the
        // section request has no effect on it.
        ApiClient.loadHomeModel(params, new BaseObserver<HomeModel>(_mActivity) {
            @Override
            public void onFinish() {
                super.onFinish();
                hideRefreshingDelayed();
            }

            @Override
            public void onSuccess(HomeModel data) {
                setDefaultData(data.getProducts());
            }
        });


        // Sections for the header list, requested with an empty parameter map; on success the
        // whole section list is replaced.
        ApiClient.loadMainItemList(new HashMap<>(), new BaseObserver<List<HomeSection>>(_mActivity) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<HomeSection> data) {
                contentAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        this.rootView = rootView;
        // Binding has to come before the field use below and before onPreInit touches
        // appBarLayout.
        ButterKnife.bind(this, rootView);
        showToolbar();
        // Looked up through the activity's view hierarchy rather than rootView.
        ChangeTextViewSpace good_products_recommend = _mActivity.findViewById(R.id.good_products_recommend);
        good_products_recommend.setSpacing(20);
        good_products_recommend.setText("RECOMMEND");
        good_products_recommend.setTextColor(_mActivity.getResources().getColor(R.color.color_000000));
        // contentList is still empty here; the data arrives from initData.
        contentAdapter = new NewHomeContentAdapter(_mActivity, contentList);
        home_content_rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        home_content_rv.setAdapter(contentAdapter);
        // Adds spacing to the product grid, passing 10dp converted to pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, DensityUtils.dp2px(10), 0, 2));
    }

    /**
     * Left empty, so this fragment sets up no toolbar content.
     */
    protected void setupToolbar() {

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(_mActivity, R.drawable.item_spacing_h10);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two product columns.
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    protected boolean shouldLazyInit() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        // The shown createAdapter ignores its layout argument, so this 0 is never used to inflate
        // items there.
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the login request and only when a non-empty token was stored; if login is
        // left without one, nothing opens.
        if (requestCode == loginRequestCode && !TextUtils.isEmpty(UserPrefs.getToken())) {
            openActivity(FairyTasterActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground; the flag limits registration to one
        // observer per fragment instance.
        if (grayObserverAdded) {
            return;
        }
        grayObserverAdded = true;
        // Observed with the activity as lifecycle owner, so the observer follows the activity's
        // lifecycle, not the fragment's.
        LiveBus.getInstance().observe("is_home_page_gray_bg", Boolean.class)
                .observe(_mActivity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // true sets saturation 0 on the whole root view, false sets it back to 1.
                        if (aBoolean) {
                            GrayscaleHelper.getInstance().setSaturation(rootView, 0);
                        } else {
                            GrayscaleHelper.getInstance().setSaturation(rootView, 1);
                        }
                    }
                });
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
    public boolean shouldInitImmersion() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_page_fragment_item;
    }

    @OnClick({R.id.card_view_search})
    public void onViewClicked(View view) {
        // Only the search card is wired to this handler.
        switch (view.getId()) {
            case R.id.card_view_search:
                openActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes the grid adapter's data (this.adapter), not the section list.
        String productId = this.adapter.getData().get(position).getProductId();
        AppNavUtils.startGoodsDetails(_mActivity, productId);
    }
}
