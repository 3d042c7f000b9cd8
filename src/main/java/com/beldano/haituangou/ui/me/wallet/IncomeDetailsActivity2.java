/*
 * Shows a list of commission summaries through the shared list base, the same way
 * IncomeDetailsActivity does. It differs only in using the activity_income_details2 layout and in
 * having no onItemClick override, so taps on rows do nothing beyond what the base does. initData
 * calls loadIncomeList, which sends the base's params and hands the result to setData.
 */
package com.beldano.haituangou.ui.me.wallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.me.adapter.IncomeDetailsAdapter;
import com.beldano.haituangou.ui.me.model.CommissionSummary;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class IncomeDetailsActivity2 extends BaseListActivity<CommissionSummary> {

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isDataLoadEnabled() {
        // With false, the base skips whatever extra loading it gates on this flag; the shown list
        // is only the one request result.
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Places the toolbar under the status bar and uses dark status icons over the white bar.
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details2;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<CommissionSummary> createAdapter(int itemLayoutId, List<CommissionSummary> data) {
        // itemLayoutId is not used, because the adapter picks its own row layout from just the
        // context and data.
        return new IncomeDetailsAdapter(this, data);
    }

    @Override
    protected String getTitleText() {
        // The empty text only feeds ToolbarHelper2; bindTitleBold in initView sets the real title.
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getSpanCount() {
        // The layout manager is linear, so a span count of 0 has no effect on it.
        return 0;
    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        loadIncomeList();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        String title = "收益明细";
        // The title string is fixed here rather than taken from getTitleText.
        ToolbarHelper.bindTitleBold(this, title, getResources().getColor(R.color.color_black), true, getResources().getColor(R.color.colorWhite), false, R.color.colorWhite);
    }




    private void loadIncomeList() {
        // The base's shared params map is sent as it stands; this screen adds no keys.
        ApiClient.loadMemberCommissionList(params, new BaseObserver<List<CommissionSummary>>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ending the refresh in onFinish keeps the spinner from staying on after a failed
                // request.
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<CommissionSummary> data) {
                // The base takes the fetched list and feeds it to the adapter created in
                // createAdapter.
                setData(data);
            }
        });
    }


}
