/*
 * Shows the member's first bound bank card and lets the user unbind it. Each onResume and each
 * pull-to-refresh calls loadBankCards. Its success fills the number and time views and stores the
 * card id in selectedBankCardId, and onFinish stops the refresh spinner. The unbind button sends
 * that stored id. On success a tips dialog appears, and its confirm posts a wallet-change flag on
 * LiveBus and closes the page. ButterKnife.bind in initView fills the view fields that the other
 * methods here read.
 */
package com.beldano.haituangou.ui.me.bank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;

import java.util.HashMap;

/**
 * 银行卡管理页面
 */
public class BankManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;

    @BindView(R.id.tv_bank_time)
    TextView tvBankTime;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Id of the card shown on screen, set only by bindBankCardInfo; until a load succeeds it stays
     * 0, and unbindBankCard would then send "0".
     */
    private int selectedBankCardId;
    @Override
    protected void initAfterViews() {

    }

    /**
     * 获取银行卡信息
     */
    private void loadBankCards() {
        HashMap<String, String> params = new HashMap<>();
        // The wallet-balance endpoint is called with an empty parameter map; the WalletInfo it
        // returns carries the card list that bindBankCardInfo reads.
        ApiClient.loadMemberBalance(params, new BaseObserver<WalletInfo>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh spinner once the request has ended.
                hideRefreshing();
            }

            @Override
            public void onSuccess(WalletInfo walletInfo) {
                bindBankCardInfo(walletInfo);
            }
        });
    }

    private void bindBankCardInfo(WalletInfo data) {
        // A null response leaves the previous card details on screen.
        if (data == null) {
            return;
        }
        // Only the first card of the list is shown. An empty or null list throws inside this
        // block, is caught and printed, and leaves the views and selectedBankCardId unchanged.
        try {
            this.tvBankNumber.setText(data.getCardList().get(0).getBankCardNo());
            this.tvBankTime.setText(data.getCardList().get(0).getCreateTime());
            this.selectedBankCardId = data.getCardList().get(0).getBankCardId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑银行卡成功后弹出提示，确认后通知钱包数据变化并关闭页面
     */
    private void showBindSuccessDialog() {
        BankTipsDialogFragment bankTipsDialogFragment = new BankTipsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dialog_tips_content", "银行卡解绑成功");
        bankTipsDialogFragment.setArguments(bundle);
        bankTipsDialogFragment.show(getSupportFragmentManager(), "BankTipsDialogFragment");
        // Confirming posts true under the wallet_data_change_flag key for LiveBus subscribers of
        // that key, then finishes this page.
        bankTipsDialogFragment.setConfirmListener(() -> {
            LiveBus.getInstance().post2("wallet_data_change_flag", true);
            finish();
        });
    }

    /**
     * 解绑银行卡
     */
    private void unbindBankCard() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the card id stored by the last successful load as a string, e.g. id 42 becomes
        // "42".
        params.put("bankCardId", String.valueOf(this.selectedBankCardId));
        ApiClient.unBindBank(params, new BaseObserver<String>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String data) {
                // Only a successful unbind shows the dialog; errors go through the base observer's
                // handling and the page stays open.
                showBindSuccessDialog();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Pads the toolbar for the status bar and switches the status-bar icons to dark.
        immersionBar.titleBar(mToolbar,false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_manager;
    }


    protected void hideRefreshing() {
        // The field is null after the view binding's unbind clears it, so a late callback does
        // nothing here.
        if (swipeRefreshLayout == null) {
            return;
        }
        // The spinner is stopped 300 ms later rather than at once, and only if it is still
        // showing.
        swipeRefreshLayout.postDelayed(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleBold(this, "银行卡",
                getResources().getColor(R.color.txtHighLightColor),
                true, this.getResources().getColor(R.color.color_ff8f00),
                false, R.color.color_ff8f00);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the card after returning from another page, such as
        // after binding one.
        loadBankCards();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_des_bank})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only the unbind button is routed here, and the request is sent with no confirmation step
        // before it.
        if (viewId == R.id.btn_des_bank) {
            unbindBankCard();
        }
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh re-runs the same load that onResume runs.
        swipeRefreshLayout.setOnRefreshListener(this::loadBankCards);
    }
}
