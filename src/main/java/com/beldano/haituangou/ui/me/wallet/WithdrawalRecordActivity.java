/*
 * Lists the member's withdrawal history through the shared list base. initData calls
 * loadWithdrawalRecords, which requests the history with a new empty map rather than the base's
 * params. The observer hands the list to setData and stops the refresh spinner in onFinish. The
 * title is the fixed withdrawal-record text set in initView.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.me.adapter.WithdrawalRecordAdapter;
import com.beldano.haituangou.ui.me.model.WithdrawRecord;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.HashMap;
import java.util.List;

public class WithdrawalRecordActivity extends BaseListActivity<WithdrawRecord> {

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isDataLoadEnabled() {
        // With false, the base skips whatever extra loading it gates on this flag, so one request
        // fills the whole list.
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Places the toolbar below the status bar and uses dark status icons on the white bar.
        immersionBar.titleBar(toolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<WithdrawRecord> createAdapter(int itemLayoutId, List<WithdrawRecord> data) {
        // The base's item layout id is ignored; WithdrawalRecordAdapter gets only the context and
        // the data.
        return new WithdrawalRecordAdapter(this, data);
    }


    @Override
    protected String getTitleText() {
        // The empty text only goes to ToolbarHelper2; bindTitleBold sets the visible title
        // afterwards.
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getSpanCount() {
        // No spans are used by the linear layout manager, so 0 configures nothing.
        return 0;
    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Every refresh the base routes through initData sends the same parameterless history
        // request.
        loadWithdrawalRecords();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        // Fixed title text with colours from resources, applied after the empty ToolbarHelper2
        // title.
        ToolbarHelper.bindTitleBold(this, "提现记录", getResources().getColor(R.color.color_black),
                true, getResources().getColor(R.color.colorWhite), false,
                R.color.colorWhite);
    }

    private void loadWithdrawalRecords() {
        // Sends a new empty map, so keys placed in the base's params never reach this request.
        ApiClient.loadWithdrawHistory(new HashMap<>(), new BaseObserver<List<WithdrawRecord>>(this){
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the refresh in onFinish ends the spinner after both success and error.
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<WithdrawRecord> data) {
                // The base passes the fetched records on to the adapter from createAdapter.
                setData(data);
            }
        });
    }
}
