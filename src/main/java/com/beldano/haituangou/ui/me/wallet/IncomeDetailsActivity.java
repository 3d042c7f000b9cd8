/*
 * Shows a list of commission summaries fetched from the member commission list endpoint, on top of
 * the shared list activity base. The base drives initView and initData, and initData starts
 * loadIncomeList. Its observer passes the result to setData and stops the refresh spinner in
 * onFinish. Tapping a row puts that row's CommissionSummary into a bundle under the key
 * IncomeDetailsBean and opens IncomeDetailsToDetailsActivity, which reads that same key to load
 * the matching records.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class IncomeDetailsActivity extends BaseListActivity<CommissionSummary> {

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isDataLoadEnabled() {
        // Returning false switches off whatever extra loading the base gates on this flag, so the
        // list only holds what setData receives from loadIncomeList.
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Pads the toolbar below the status bar; dark status bar icons suit the white title bar
        // set in initView.
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<CommissionSummary> createAdapter(int itemLayoutId, List<CommissionSummary> data) {
        // The item layout id from the base is ignored, because IncomeDetailsAdapter is built from
        // only the context and the data list.
        return new IncomeDetailsAdapter(this, data);
    }

    @Override
    protected String getTitleText() {
        // The empty text goes to ToolbarHelper2 in initView; the visible title comes from
        // bindTitleBold just after.
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getSpanCount() {
        // The linear layout manager returned above has no spans, so this value has nothing to
        // configure.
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
        // The fixed title is applied through bindTitleBold, with its colours read from resources.
        ToolbarHelper.bindTitleBold(this, title, getResources().getColor(R.color.color_black), true, getResources().getColor(R.color.colorWhite), false, R.color.colorWhite);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Reads the tapped row from this activity's own adapter field rather than the adapter
        // parameter; position indexes straight into its data list.
        CommissionSummary bean = (CommissionSummary) this.adapter.getData().get(position);

        Bundle bundle = new Bundle();
        // The key must match the getSerializableExtra call in IncomeDetailsToDetailsActivity, or
        // the detail screen falls back to its default title and sends no date.
        bundle.putSerializable("IncomeDetailsBean", bean);
        navigateToWithExtras(IncomeDetailsToDetailsActivity.class, bundle);
    }

    private void loadIncomeList() {
        // params is the base class's request map, passed here without additions.
        ApiClient.loadMemberCommissionList(params, new BaseObserver<List<CommissionSummary>>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the spinner in onFinish, and not in onSuccess, ends the refresh on the
                // error path too.
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<CommissionSummary> data) {
                setData(data);
            }
        });
    }


}
