/*
 * Withdrawal screen: it loads the wallet balance and first bank card, reads an amount, checks it
 * against the limits passed in the intent, and submits it. initData and pull-to-refresh both call
 * loadWithdrawalInfo, and every request's onFinish calls hideRefreshing to stop the spinner. The
 * text watcher keeps canSubmit in step with whether the field has text, and the submit click runs
 * submitWithdrawal only when it is true. A successful withdrawal shows a dialog whose confirm
 * posts a wallet-change flag on LiveBus and closes the screen. Some error statuses open another
 * screen or close this one.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.beldano.haituangou.ui.me.bank.BankTipsDialogFragment;
import com.beldano.haituangou.ui.me.bank.BindBankActivity;
import com.beldano.haituangou.ui.me.improve_info.ImproveInformationActivity;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.model.WithdrawalInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

public class AccountWithdrawalActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_money_number)
    EditText etMoneyNumber;
    @BindView(R.id.btn_submit_info)
    TextView btnSubmitInfo;
    @BindView(R.id.tv_can_withdraw_account)
    TextView tvCanWithdrawAccount;
    @BindView(R.id.tv_bank_card_number)
    TextView tvBankCardNumber;
    @BindView(R.id.tv_bank_card_add_time)
    TextView tvBankCardAddTime;
    @BindView(R.id.tv_can_withdraw_num)
    TextView tvCanWithdrawNum;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Comes from the "withdrawal_info" extra; when it is null there is no hint and no min/max
     * check, and only parseable input is required.
     */
    private WithdrawalInfo withdrawalInfo;
    /**
     * Set only by the text watcher and true whenever the field holds any text.
     */
    boolean canSubmit = false;
    /**
     * Holds the raw text of the last submit; this exact string is what gets sent.
     */
    private String moneyInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_withdrawal;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(mToolbar, false);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected void initData() {
        loadWithdrawalInfo();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleBold(this, "贷款账户提现", getResources().getColor(R.color.text_color_1), true,
                getResources().getColor(R.color.text_color_6), false, R.color.text_color_6);

        // getSerializableExtra returns null when the caller sent no info, which the null checks
        // here and in submitWithdrawal cover.
        withdrawalInfo = (WithdrawalInfo) getIntent().getSerializableExtra("withdrawal_info");

        if (withdrawalInfo != null)
        {
            // The hint shows the minimum amount, formatted by TextHelper.
            etMoneyNumber.setHint("最低为￥" + TextHelper.formatMoney(withdrawalInfo.getMinWithdrawalMoney()));
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void setListener() {
        etMoneyNumber.addTextChangedListener(new TextWatcher() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入不为空时才可提交
                if(s.length() > 0){
                    // Only the length is checked, so input such as "." still enables submission
                    // and is then rejected by parseDouble in submitWithdrawal.
                    canSubmit = true;
                    etMoneyNumber.setTextColor(getResources().getColor(R.color.color_main));
                    btnSubmitInfo.setBackground(getResources().getDrawable(R.drawable.btn_immediately_apply_bg));
                }else{
                    canSubmit = false;
                    etMoneyNumber.setTextColor(getResources().getColor(R.color.hint_color));
                    btnSubmitInfo.setBackground(getResources().getDrawable(R.drawable.btn_not_use_bg));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A pull reloads the balance; hideRefreshing in that request's onFinish stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadWithdrawalInfo();
        });

    }

    @Override
    protected void initAfterViews() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_submit_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_info:
                // canSubmit false means the field is empty, so a prompt is shown instead of a
                // request.
                if (canSubmit){
                    submitWithdrawal();
                }else{
                    ToastUtils.showShort("请输入需要提现的金额");
                }
                break;
            default:
                break;
        }
    }

    private void submitWithdrawal()
    {
        moneyInput = etMoneyNumber.getText().toString();
        if (TextUtils.isEmpty(moneyInput))
        {
            ToastUtils.showShort("请先输入需要提现的金额");
        }
        else
        {
            double inputVal;
            try
            {
                // For example, "abc" throws NumberFormatException, which shows a message and sends
                // nothing.
                inputVal = Double.parseDouble(moneyInput);
            }
            catch (NumberFormatException e)
            {
                ToastUtils.showShort("请输入正确的提现金额");
                return;
            }
            if (withdrawalInfo != null)
            {
                // Both comparisons are strict, so amounts equal to the limits pass; with a minimum
                // of 100, input "50" is refused and "100" is accepted.
                if (inputVal < withdrawalInfo.getMinWithdrawalMoney())
                {
                    ToastUtils.showShort("提现金额最低" + withdrawalInfo.getMinWithdrawalMoney() + "元,请重新输入");
                    return;
                }
                if (inputVal > withdrawalInfo.getMaxWithdrawalMoney())
                {
                    ToastUtils.showShort("提现金额最大" + withdrawalInfo.getMaxWithdrawalMoney() + "元,请重新输入");
                    return;
                }
            }

            HashMap<String, String> params = new HashMap<>();
            // The typed text goes in unchanged rather than the parsed double, so "1e2" passes the
            // checks as 100 but is sent as "1e2".
            params.put("amount",moneyInput);
            ApiClient.memberWithdrawal(params, new BaseObserver<String>(this) {
                @Override
                public void onSuccess(String result) {
                    showSuccessDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    hideRefreshing();
                }

                @Override
                public void handleError(ErrorInfo errorInfo) {
                    super.handleError(errorInfo);
                    // Statuses other than the three handled here get only the base class's
                    // handling.
                    if (errorInfo.getStatus() == 300001) // 去完善认证资料
                    {
                        navigateTo(ImproveInformationActivity.class);
                    }
                    else if (errorInfo.getStatus() == 300002) // 去绑定银行卡
                    {
                        navigateTo(BindBankActivity.class);
                    }
                    else if (errorInfo.getStatus() == 300003)
                    {
                        AccountWithdrawalActivity.this.finish();
                    }
                }
            });
        }
    }

    /**
     * Called from every request's onFinish; the null check covers callbacks arriving after the
     * views were unbound.
     */
    protected void hideRefreshing() {
        // 能执行到这里，有可能是已经退出页面了
        if (swipeRefreshLayout == null) {
            return;
        }
        // The spinner is stopped 300 ms later, and only if it is still showing.
        swipeRefreshLayout.postDelayed(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    private void loadWithdrawalInfo()
    {
        HashMap<String, String> params = new HashMap<>();
        // The balance request sends an empty parameter map.
        ApiClient.loadMemberBalance(params, new BaseObserver<WalletInfo>(this) {
            @Override
            public void onSuccess(WalletInfo result) {
                showWalletInfo(result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideRefreshing();
            }

            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
            }
        });
    }

    /**
     * 显示用户钱包信息
     *
     * @param walletInfo 用户钱包信息
     */
    @SuppressLint("SetTextI18n")
    private void showWalletInfo(WalletInfo walletInfo) {
        // A null result leaves the previous values on screen.
        if (walletInfo == null) {
            return;
        }

        // An empty or null card list throws inside this block and is only printed; the balance set
        // before it stays updated and the card fields keep their old text.
        try
        {
            tvCanWithdrawAccount.setText("可提现余额￥" + walletInfo.getCanCashAmount());

            // 获取贷款账户的银行卡列表， 取第一张显示
            tvBankCardNumber.setText(walletInfo.getCardList().get(0).getBankCardNo());

            tvBankCardAddTime.setText(walletInfo.getCardList().get(0).getCreateTime());

            // This line is fixed text and does not come from walletInfo.
            tvCanWithdrawNum.setText("今日可提现2次");


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 弹出提现成功提示窗口
     */
    private void showSuccessDialog() {
        // The dialog gets its message through the "dialog_tips_content" argument.
        BankTipsDialogFragment dialogFragment = new BankTipsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dialog_tips_content", "提现成功");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(),"BankTipsDialogFragment");
        dialogFragment.setConfirmListener(() -> {

            // Boolean.TRUE is posted under "wallet_data_change_flag" before the screen closes.
            LiveBus.getInstance().post2("wallet_data_change_flag", Boolean.TRUE);

            finish();
        });
    }

}
