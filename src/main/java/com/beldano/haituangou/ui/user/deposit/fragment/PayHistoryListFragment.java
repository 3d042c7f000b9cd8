/*
 * Shows the member's deposit payment history as a vertical list. The flow matches the deductions
 * list, but the request uses type "1" and PayHistoryAdapter renders the rows. It also receives
 * PayEvent through EventBus, and an event whose pay type is 1 reloads the list through onRefresh.
 */
package com.beldano.haituangou.ui.user.deposit.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.pay.PayEvent;
import com.beldano.haituangou.ui.user.deposit.bean.DepositRecord;
import com.beldano.haituangou.ui.user.deposit.adpter.PayHistoryAdapter;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PayHistoryListFragment extends BaseListFragment<DepositRecord.DeductionRecord> {
    public static PayHistoryListFragment newInstance() {
        Bundle args = new Bundle();
        PayHistoryListFragment fragment = new PayHistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getItemLayoutId() {
        // Returns 0 because PayHistoryAdapter passes its own row layout to its superclass.
        return 0;
    }

    @Override
    protected BaseRvAdapter<DepositRecord.DeductionRecord> createAdapter(int viewTye, List<DepositRecord.DeductionRecord> model) {
        return new PayHistoryAdapter(model);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Selects payment records from the shared deposit-detail endpoint, whereas the deductions
        // list sends "2".
        params.put("type", "1");
        ApiClient.loadDepositDetail(params, new BaseObserver<DepositRecord>(_mActivity) {
            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                showLoadError(R.drawable.icon_empty_search_list, errorInfo.getErrmsg());
            }

            @Override
            public void onSuccess(DepositRecord response) {
                // A null response or null log shows the empty state; an empty list is still passed
                // on as data.
                if (response != null && response.getListLog() != null) {
                    setDefaultData(response.getListLog());
                } else {
                    showLoadError(R.drawable.icon_empty_list, "暂无数据");
                }
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        // This flag turns on EventBus handling in the base fragment, which onEvent depends on to
        // receive PayEvent posts.
        return true;
    }

    @Subscribe
    public void onEvent(PayEvent event) {
        // Only pay type 1 triggers a reload; events of any other pay type are ignored, so the list
        // is not refetched for them.
        if (event.getPayType() == 1) {
            onRefresh();
        }
    }
}
