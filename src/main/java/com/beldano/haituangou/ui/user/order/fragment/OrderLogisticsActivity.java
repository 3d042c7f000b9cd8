/*
 * Shows tracking for the packages of one order, with one tab per LogisticsInfo2 taken from the
 * logistics_titles extra. bindLogisticsInfo copies the chosen package's number, carrier name,
 * carrier abbreviation and phone into fields and into the header TextViews. initData then sends
 * those fields to loadLogisticsDetail, and showLogistics fills the timeline list. The first
 * package is bound while the tabs are built, and each later tab selection rebinds and reloads. The
 * fields are the only link between binding and the request, so bindLogisticsInfo must run before
 * initData.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.purchase.model.OrderLogisticsInfoModel;
import com.beldano.haituangou.ui.user.order.adapter.UserOrderLogisticsInfoAdapter;
import com.beldano.haituangou.ui.user.order.model.LogisticsInfo2;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderLogisticsActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_logisticsLogo)
    ImageView mIvLogisticsLogo;
    @BindView(R.id.tv_logisticsName)
    TextView mTvLogisticsName;
    @BindView(R.id.tv_logisticsNumber)
    TextView mTvLogisticsNumber;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Null or empty when the extra is missing; then no tab is added, and the header and request
     * fields stay null.
     */
    private ArrayList<LogisticsInfo2> logisticsTitles;
    private UserOrderLogisticsInfoAdapter adapter;
    private String shipOrderNumber;            //发货单编号
    private String logisticsName;              // 物流公司名称
    private String expressCompanyAbb;          // 物流公司简称
    private String cellPhone;                  // 手机号

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_logistics;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        // Appending an empty string turns a null field into the text null rather than leaving the
        // key out.
        params.put("cellPhone", cellPhone + "");
        params.put("shipOrderNumber", shipOrderNumber + "");
        params.put("expressCompanyAbb", expressCompanyAbb + "");
        ApiClient.loadLogisticsDetail(params, new LoadingObserver<OrderLogisticsInfoModel>(this) {
            @Override
            public void onSuccess(OrderLogisticsInfoModel model) {
                showLogistics(model);
            }
        });
    }

    @Override
    protected void initView() {

        // Read before ButterKnife.bind but only used after it, because bindLogisticsInfo writes to
        // bound TextViews.
        logisticsTitles = (ArrayList<LogisticsInfo2>) getIntent().getSerializableExtra("logistics_titles");

        ButterKnife.bind(this);

        ToolbarHelper2.setTitle(this, R.string.express_details);

        if (logisticsTitles != null && !logisticsTitles.isEmpty()) {
            for (int i = 0; i < logisticsTitles.size(); i++) {
                LogisticsInfo2 info = logisticsTitles.get(i);
                mTabLayout.addTab(mTabLayout.newTab().setText(info.getTapName()));

                // Only the first package fills the header here; the others are bound when their
                // tab is chosen.
                if (i == 0) {
                    bindLogisticsInfo(info);

                }
            }
        }
        // Starts empty; showLogistics swaps in the response's items.
        adapter = new UserOrderLogisticsInfoAdapter(new ArrayList<>());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void setListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match list indexes because the tabs were added in list order, e.g.
                // the third tab reads logisticsTitles.get(2).
                int position = mTabLayout.getSelectedTabPosition();
                LogisticsInfo2 info = logisticsTitles.get(position);

                //获取数据
                bindLogisticsInfo(info);
                // Runs after bindLogisticsInfo so the request uses the newly selected package's
                // fields.
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showLogistics(OrderLogisticsInfoModel model) {
        // A null model, a null list and an empty list all toast and hide the list instead of
        // showing a blank one.
        if (model != null && model.getListItem() != null && !model.getListItem().isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(model.getListItem());
        } else {
            ToastUtils.showShort("暂无物流信息");
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAfterViews() {

    }

    private void bindLogisticsInfo(LogisticsInfo2 i) {
        // getECode feeds both the request's shipOrderNumber and the number shown in the header.
        shipOrderNumber = i.getECode();
        logisticsName = i.getEName();
        expressCompanyAbb = i.getExpressCompanyAbb();
        cellPhone = i.getCellPhone();
        mTvLogisticsName.setText("物流公司：" + logisticsName);
        mTvLogisticsNumber.setText("单号：" + shipOrderNumber);

    }


}
