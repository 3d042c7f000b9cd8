/*
 * Shows the commission records behind one summary picked on the income list. initView reads the
 * CommissionSummary passed under IncomeDetailsBean, keeps it in incomeBean and turns its
 * staticTime into a year, month and day title. initData then calls loadIncomeDetails, which copies
 * staticTime into params as detailTime before requesting the records. The records go to setData,
 * and the spinner stops in onFinish. If incomeBean is still null when the request is made, it goes
 * out without detailTime.
 */
package com.beldano.haituangou.ui.me.wallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.me.adapter.IncomeDetailsChildAdapter;
import com.beldano.haituangou.ui.me.model.CommissionRecord;
import com.beldano.haituangou.ui.me.model.CommissionSummary;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class IncomeDetailsToDetailsActivity extends BaseListActivity<CommissionRecord> {
    /**
     * Holds the summary from the intent extra; it stays null when the caller put nothing under
     * IncomeDetailsBean.
     */
    CommissionSummary incomeBean;

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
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
    public int getLayoutId() {
        // Reuses the summary list's layout, since both screens are a toolbar over a list.
        return R.layout.activity_income_details;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<CommissionRecord> createAdapter(int itemLayoutId, List<CommissionRecord> data) {
        // The record rows use IncomeDetailsChildAdapter, and the base's item layout id is ignored.
        return new IncomeDetailsChildAdapter(this, data);
    }

    @Override
    protected String getTitleText() {
        // The empty text goes to ToolbarHelper2; the date title set later in initView replaces it
        // on screen.
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        loadIncomeDetails();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        incomeBean = (CommissionSummary) getIntent().getSerializableExtra("IncomeDetailsBean");
        String year = "";
        if (incomeBean != null) {
            // Splits staticTime at fixed positions, so it needs at least six characters: for
            // "12345678" the title becomes "1234年56月78日", and everything from index 6 on becomes
            // the day part. A shorter value throws StringIndexOutOfBoundsException, and a null one
            // throws NullPointerException.
            year = incomeBean.getStaticTime().substring(0, 4) + "年" + incomeBean.getStaticTime().substring(4, 6) + "月" + incomeBean.getStaticTime().substring(6) + "日";
        }
        // With no summary the year stays empty and the fixed title is used instead.
        String title = year.equals("") ? "收益明细" : year;
        ToolbarHelper.bindTitleBold(this, title, getResources().getColor(R.color.color_black), true, getResources().getColor(R.color.colorWhite), false, R.color.colorWhite);
    }



    private void loadIncomeDetails() {
        if (incomeBean != null) {
            // Writes into the base's shared params, so each refresh overwrites the same key with
            // the same value.
            params.put("detailTime", incomeBean.getStaticTime());
        }
        ApiClient.loadMemberCommissionDetails(params, new BaseObserver<List<CommissionRecord>>(IncomeDetailsToDetailsActivity.this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the refresh in onFinish covers the error path too.
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<CommissionRecord> data) {
                setData(data);
            }
        });
    }
}
