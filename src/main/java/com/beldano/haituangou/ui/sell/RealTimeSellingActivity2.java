/*
 * Shows a commodity list in a two-column grid with spacing and divider decorations, styled by the
 * "type" intent extra. initView reads type, model_id and model_title and applies one of three
 * themes. Type "1" sets an orange title with icons. Types "2" and "3" recolour the title, frame
 * and banner red or green, and swap the hot-product label for another view. The base class's own
 * loading is off; initData instead calls requestCommodityList, which sends the shared params with
 * categoryId and modelId and hands the result to setData. Tapping an item opens the goods details
 * for its product id.
 */
package com.beldano.haituangou.ui.sell;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.household.entity.CommonCommodityListBean;
import com.beldano.haituangou.ui.sell.adapter.RealTimeSellingAdapter;
import com.beldano.haituangou.utils.AppNavUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.SpacesItemDecoration;

import java.util.List;

public class RealTimeSellingActivity2 extends BaseListActivity<CommonCommodityListBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.real_time_user_data_updated_daily)
    TextView realTimeUserDataUpdatedDaily;
    @BindView(R.id.hot_mass_product)
    TextView hotMassProduct;
    @BindView(R.id.help_farmers_love)
    TextView helpFarmersLove;
    @BindView(R.id.luxury_selection)
    ImageView luxurySelection;
    @BindView(R.id.fl_real_time_sell)
    FrameLayout flRealTimeSell;

    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    /**
     * categoryId is never reassigned in this class, so every request sends an empty categoryId.
     */
    private String categoryId = "";
    /**
     * The "0" default only lasts until initView, which overwrites it with the model_id extra (null
     * if that extra is absent).
     */
    private String modelId = "0";
    private String type;
    private String modelTitle = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_list;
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
    public boolean isAutoRefresh() {
        // Together with isDataLoadEnabled returning false, the base class does not load data by
        // itself; the list is filled by requestCommodityList, which initData calls.
        return true;
    }

    @Override
    protected BaseRvAdapter<CommonCommodityListBean> createAdapter(int layoutId, List<CommonCommodityListBean> data) {
        // layoutId is unused; RealTimeSellingAdapter is built from the data list alone.
        return new RealTimeSellingAdapter(data);
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.list_divider_line);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        requestCommodityList();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        // The base initView runs before binding, and every bound field is used only after
        // ButterKnife.bind below.
        super.initView();
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        modelId = getIntent().getStringExtra("model_id");
        modelTitle = getIntent().getStringExtra("model_title");
        // The type extra is required: if it is missing, type is null and equals throws a
        // NullPointerException. A value other than "1", "2" or "3" leaves the layout's default
        // styling.
        if (type.equals("1")) {
            ToolbarHelper.bindTitleWithIcons(this, modelTitle, R.color.blue_ffa500);
        } else if (type.equals("2")) {
            // Types "2" and "3" differ only in their colour, border drawable and the view they
            // reveal; both hide the hot-product label.
            ToolbarHelper.bindTitleWithColor(this, modelTitle, getResources().getColor(R.color.red_ff3c00), R.color.red_ff3c00);
            flRealTimeSell.setBackground(getResources().getDrawable(R.drawable.common_border_orange_bg));
            realTimeUserDataUpdatedDaily.setBackgroundColor(getResources().getColor(R.color.red_ff3c00));
            hotMassProduct.setVisibility(View.GONE);
            helpFarmersLove.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            ToolbarHelper.bindTitleWithColor(this, modelTitle, getResources().getColor(R.color.green_3d8310), R.color.green_3d8310);
            flRealTimeSell.setBackground(getResources().getDrawable(R.drawable.common_border_green_bg));
            realTimeUserDataUpdatedDaily.setBackgroundColor(getResources().getColor(R.color.green_3d8310));
            hotMassProduct.setVisibility(View.GONE);
            luxurySelection.setVisibility(View.VISIBLE);
        }
        // This spacing is added directly to the bound RecyclerView, in addition to the divider
        // that getItemDecoration supplies.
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
    public void initImmersionBar() {
        super.initImmersionBar();
        // Elevation is set to 0 after applyShadow, so 0 is the final value.
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The product id goes through String.valueOf, so the value passed to the details screen is
        // always a String.
        AppNavUtils.startGoodsDetails(this, String.valueOf(((CommonCommodityListBean) this.adapter.getData().get(position)).getProductId()));
    }

    /**
     * Writes into the params map shared with the base class, so these keys stay in it across
     * repeated calls.
     */
    private void requestCommodityList() {
        params.put("categoryId", categoryId);
        params.put("modelId", modelId);
        ApiClient.loadCommonCommodities(params, new BaseObserver<List<CommonCommodityListBean>>(this) {
            @Override
            public void onSuccess(List<CommonCommodityListBean> goodsItemModels) {
                // The whole response goes to setData; nothing here checks for an empty list.
                setData(goodsItemModels);
            }

            @Override
            public void onFinish() {
                // Only the base behaviour runs when the request ends.
                super.onFinish();
            }
        });
    }


}
