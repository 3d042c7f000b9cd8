/*
 * Shows the member's order-deduction records as a vertical list. initData adds type "2" to the
 * shared request params and calls loadDepositDetail. A non-null log goes to setDefaultData, which
 * the base list fragment presents through OrderDeductionsAdapter. A null response or log, or a
 * failed request, shows an empty-state image with a message instead.
 */
package com.beldano.haituangou.ui.user.deposit.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.ui.user.deposit.adpter.OrderDeductionsAdapter;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class OrderDeductionsListFragment extends BaseListFragment<DepositRecord.DeductionRecord> {
    public static OrderDeductionsListFragment newInstance() {
        Bundle args = new Bundle();
        OrderDeductionsListFragment fragment = new OrderDeductionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected BaseRvAdapter<DepositRecord.DeductionRecord> createAdapter(int viewTye, List<DepositRecord.DeductionRecord> model) {
        return new OrderDeductionsAdapter(model);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Set after super.initData so this list asks for deduction records; PayHistoryListFragment
        // sends "1" to the same endpoint.
        params.put("type", "2");
        ApiClient.loadDepositDetail(params, new BaseObserver<DepositRecord>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // After the observer's default error handling, the server's error message is shown
                // with the search-empty icon.
                showLoadError(R.drawable.icon_empty_search_list, errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(DepositRecord response) {
                // An empty but non-null list still goes through setDefaultData; only a missing
                // response or log shows "暂无数据" ("no data yet").
                if (response != null && response.getListLog() != null) {
                    setDefaultData(response.getListLog());
                } else {
                    showLoadError(R.drawable.icon_empty_list, "暂无数据");
                }
            }
        });
    }
}
