/*
 * Shows the payment result passed in the "pay_status_result" extra above a two-column grid of
 * recommended products. initView reads the extra and sets the icon, status text and button label
 * for success (1) or failure (0). initData starts loading the recommendation list, which fills the
 * adapter. The view-order button forwards the same status code to PurchaseOrderActivity, and both
 * buttons finish this screen.
 */
package com.beldano.haituangou.ui.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.main.MainActivity;
import com.beldano.haituangou.ui.main.PurchaseOrderActivity;
import com.beldano.haituangou.ui.me.adapter.MeRecommendAdapter;
import com.beldano.haituangou.ui.me.model.RecommendProduct;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.views.SpaceItemDecoration;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpUtils;

import java.util.List;

public class PayForSuccessActivity extends
        BaseListActivity<RecommendProduct> {

    @BindView(R.id.icon_pay_status)
    ImageView iconPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.btn_view_order)
    TextView btnViewOrder;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * -1 when the extra is missing; then neither branch in initView runs and the layout's own icon
     * and text stay.
     */
    private int payStatusResult = -1;

    /**
     * Uses the request params from the base class. onFinish stops the refresh indicator whether
     * the call succeeds or fails.
     */
    private void loadRecommendList() {
        ApiClient.loadRecommendProducts(params, new BaseObserver<List<RecommendProduct>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                PayForSuccessActivity.this.stopRefreshing();
            }

            @Override
            public void onSuccess(List<RecommendProduct> result) {
                PayForSuccessActivity.this.setData(result);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<RecommendProduct> createAdapter(int layoutId,
                                                            List<RecommendProduct> data) {
        // layoutId is not used; MeRecommendAdapter takes only the data.
        return new MeRecommendAdapter(data);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.divider_bg);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, matching the span of 2 passed to SpaceItemDecoration in initView.
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadRecommendList();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initView() {
        super.initView();

        // Must run before the switch below, which uses the bound status views.
        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, getTitleText());
        // Sets the toolbar with an empty title and no back button.
        ToolbarHelper.bindTitleNoBack(this, "", getResources().getColor(R.color.white), R.color.white);

        payStatusResult = getIntent().getIntExtra("pay_status_result", -1);
        switch (payStatusResult) {
            case 1:
                iconPayStatus.setImageDrawable(getResources().getDrawable(R.drawable.jd_pay_status_success));
                tvPayStatus.setText("支付成功");
                btnViewOrder.setText("查看订单");
                break;
            case 0:
                iconPayStatus.setImageDrawable(getResources().getDrawable(R.drawable.jd_pay_status_fail));
                tvPayStatus.setText("支付失败");
                btnViewOrder.setText("重新查询");
                break;
        }

        // The vertical spacing is 10dp converted to pixels, for a grid of 2 columns.
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(0, 0,
                        DensityUtils.dp2px(10.0F), 0, 2
                ));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the flag as true every time this screen pauses, including when it finishes
        // through either button.
        SpUtils.putPreference(this, "is_shop_commodity_flag", true);
    }

    @OnClick({R.id.btn_view_order, R.id.btn_back_home})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view_order:
                Intent intent = new Intent(this, PurchaseOrderActivity.class);
                // The status code becomes the order list's currentIndex: 1 after success, 0 after
                // failure, -1 if the extra was missing.
                intent.putExtra("currentIndex", payStatusResult);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_back_home:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_for_success;
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Allow pull-to-refresh only while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                mSwipeRefreshLayout.setEnabled(verticalOffset == 0));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Looks the product up by adapter position, and passes its numeric product id as a string
        // to the goods details screen.
        RecommendProduct model = (RecommendProduct) adapter.getData().get(position);
        AppNavUtils.startGoodsDetails(this, String.valueOf(model.getProductId()));
    }

    @Override
    protected String getTitleText() {
        return "";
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
