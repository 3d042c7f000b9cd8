/*
 * Wallet screen that shows the member's avatar and name, the available balance and a pending
 * amount (masked at first), and the first bound bank card. It also routes to withdrawal,
 * withdrawal records, bank management and income details. initData shows the spinner, loads the
 * wallet and the profile, and subscribes to the wallet_data_change_flag bus event so that any post
 * reloads the wallet; pull-to-refresh reloads only the wallet. The withdraw and add-card taps
 * share verifyIdentityAndNavigate, and addCardFlag, set just before that call, tells
 * navigateToWithdrawal which screen to open on success. walletInfo from the latest load feeds both
 * the bank-manager check and the amount display.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.ui.me.bank.BankManagerActivity;
import com.beldano.haituangou.ui.me.bank.BindBankActivity;
import com.beldano.haituangou.ui.me.improve_info.InformationWritingActivity;
import com.beldano.haituangou.ui.me.model.WalletInfo;
import com.beldano.haituangou.ui.me.model.WithdrawalInfo;
import com.beldano.haituangou.utils.RefreshUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_head_portrait)
    CircleImageView tvHeadPortrait;
    @BindView(R.id.tv_my_assets_number)
    TextView tvMyAssetsNumber;

    @BindView(R.id.rl_bank_card_info)
    RelativeLayout rlBankCardInfo;

    @BindView(R.id.rl_add_bank_card)
    RelativeLayout rlAddBankCard;
    @BindView(R.id.iv_look_numbers)
    ImageView ivLookNumbers;

    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;

    @BindView(R.id.tv_add_bank_card_time)
    TextView tvAddBankCardTime;

    @BindView(R.id.tv_waiting_posting_money)
    TextView tv_waiting_posting_money;

    /**
     * Latest wallet response; null before the first success and again after a null response, which
     * makes the bank-manager tap show its toast.
     */
    private WalletInfo walletInfo;
    /**
     * Starts false so both amounts show masked; only a tap on the eye icon flips it.
     */
    private boolean amountVisible = false;
    /**
     * Must be set right before verifyIdentityAndNavigate, because the asynchronous success
     * callback reads it to choose between binding a card and withdrawing.
     */
    private boolean addCardFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mToolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initAfterViews() {

    }


    /**
     * Clears the spinner after a 300 ms delay, and only if it is still showing; it returns early
     * when the layout field was never bound.
     */
    protected void hideRefreshing() {
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.postDelayed(() -> {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        },300);
    }

    @Override
    protected void initData() {
        // The spinner is shown before both requests, and each request's onFinish tries to stop it,
        // through hideRefreshing and RefreshUtils.stopRefreshDelayed.
        mSwipeRefreshLayout.setRefreshing(true);
        loadWalletInfo();
        loadProfile();
        // The observer is registered with this activity as its owner; the Boolean value is
        // ignored, so any post on this key triggers a wallet reload.
        LiveBus.getInstance()
                .observe("wallet_data_change_flag", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isChange) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        loadWalletInfo();
                    }
                });

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleBold(this, "我的钱包", getResources().getColor(R.color.color_black),
                true, getResources().getColor(R.color.colorWhite), false,
                R.color.colorWhite);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.withdrawal_view, R.id.withdrawal_record_view, R.id.bank_manager_view, R.id.iv_look_numbers,
            R.id.rl_add_bank_card, R.id.tv_my_assets_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdrawal_view:
                // Cleared so that a successful identity check opens the withdrawal screen and not
                // card binding.
                addCardFlag = false;
                verifyIdentityAndNavigate();
                break;

            case R.id.withdrawal_record_view:
                navigateTo(WithdrawalRecordActivity.class);
                break;

            case R.id.bank_manager_view:
                // Relies on the cached walletInfo, so before the wallet has loaded, or when it
                // lists no cards, the tap only shows a toast.
                if (walletInfo == null || walletInfo.getCardList() == null || walletInfo.getCardList().size() == 0) {
                    ToastUtils.showShort("暂无绑定银行卡，请先添加");
                    return;
                }

                navigateTo(BankManagerActivity.class);
                break;

            case R.id.iv_look_numbers:
                // Passing true flips amountVisible before the display is redrawn.
                updateAmountVisibility(true);
                break;
            case R.id.rl_add_bank_card:
                addCardFlag = true;
                verifyIdentityAndNavigate();
                break;

            case R.id.tv_my_assets_number:
                navigateTo(IncomeDetailsActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
           // Only the wallet is reloaded on pull; name and avatar keep what loadProfile set, and
           // hideRefreshing ends the spinner.
           loadWalletInfo();
        });
    }

    private void verifyIdentityAndNavigate() {

        // Sends an empty parameter map; the status codes of a failed response decide where the
        // user is sent.
        ApiClient.loadWithdrawalInfo(new HashMap<>(),
                new BaseObserver<WithdrawalInfo>(MyWalletActivity.this) {
                    @Override
                    public void handleError(ErrorInfo error) {
                        super.handleError(error);
                        // 300001: identity info still to be filled in, 300002: no bank card bound yet
                        if (error.getStatus() == 300001) {
                            // Opens the information form with identity_type 1 and a fixed identity
                            // name as extras.
                            Bundle bundle = new Bundle();
                            bundle.putInt("identity_type", 1);
                            bundle.putString("identity_name", "个人");
                            navigateToWithExtras(InformationWritingActivity.class, bundle);
                        } else if (error.getStatus() == 300002) {
                            navigateTo(BindBankActivity.class);
                        } else {
                            // Any other status gets no handling here beyond what super.handleError
                            // does.
                            error.getStatus();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(WithdrawalInfo data) {
                        // Only a successful check reaches navigateToWithdrawal, where addCardFlag
                        // picks the target screen.
                        navigateToWithdrawal(data);
                    }
                });
    }

    private void loadWalletInfo() {
        ApiClient.loadMemberBalance(new HashMap<>(), new BaseObserver<WalletInfo>(MyWalletActivity.this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // hideRefreshing runs for both outcomes, so the spinner from a pull or a bus event
                // does not stay on.
                hideRefreshing();
            }

            @Override
            public void onSuccess(WalletInfo data) {
                bindWalletInfo(data);
            }
        });
    }

    private void loadProfile() {
        ApiClient.loadMemberInfo(StringCache.getInstance().clearAndGet(),
                new BaseObserver<MemberInfoModel>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Also stops the spinner started in initData, because the profile request
                        // runs alongside the wallet request.
                        RefreshUtils.stopRefreshDelayed(mSwipeRefreshLayout);
                    }

                    @Override
                    public void onSuccess(MemberInfoModel data) {
                        // A null profile leaves the name and avatar as they were laid out.
                        if (data == null) {
                            return;
                        }
                        // Any exception while reading topInfo or loading the image is caught and
                        // printed, leaving the header as it was.
                        try {
                            Glide.with(getContext()).load(data.getTopInfo().getUserHead()).into(tvHeadPortrait);
                            tvName.setText(data.getTopInfo().getUserName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    private void bindWalletInfo(WalletInfo data) {
        // Stored before the null check, so a null response also clears the cached wallet used by
        // the bank-manager tap.
        this.walletInfo = data;
        if (data == null) {
            return;
        }
        try {
            // A null card list leaves both card rows as they were; an empty list shows the
            // add-card row; otherwise the first card's number and creation time fill the info row.
            if (data.getCardList() != null) {
                if (data.getCardList().size() == 0) {
                    rlAddBankCard.setVisibility(View.VISIBLE);
                    rlBankCardInfo.setVisibility(View.GONE);
                } else {
                    rlAddBankCard.setVisibility(View.GONE);
                    rlBankCardInfo.setVisibility(View.VISIBLE);
                    tvBankCardName.setText(data.getCardList().get(0).getBankCardNo());
                    tvAddBankCardTime.setText(data.getCardList().get(0).getCreateTime());
                }
            }
            // false keeps the current mask state and redraws with the new data, so a visible
            // balance shows the fresh amount.
            updateAmountVisibility(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateAmountVisibility(boolean isOnClick) {
        // Example: amountVisible starts false; the first eye tap sets it true and shows the
        // amounts, and a second tap sets it back to false and masks them.
        if (isOnClick) {
            amountVisible = !amountVisible;
        }
        if (amountVisible) {
            // The pending amount is read from shared preferences under wallet_Sum, defaulting to
            // "0.00", and not from walletInfo.
            tv_waiting_posting_money.setText(SpUtils.getPreference(this,"wallet_Sum","0.00").toString());
            // Without loaded wallet data the balance text keeps whatever it showed before, while
            // the icon still switches to the shown state.
            if(walletInfo != null)
                tvMyAssetsNumber.setText("￥" + walletInfo.getAvailableAmount());
            ivLookNumbers.setImageDrawable(getResources().getDrawable(R.drawable.icon_amount_shown));
        } else {
            // Both amounts are masked with the same placeholder, whether or not wallet data has
            // loaded.
            tvMyAssetsNumber.setText("*** *** **");
            tv_waiting_posting_money.setText("*** *** **");
            ivLookNumbers.setImageDrawable(getResources().getDrawable(R.drawable.icon_amount_hidden));
        }
    }

    private void navigateToWithdrawal(WithdrawalInfo withdrawalInfo) {
        // A null success payload opens nothing.
        if (withdrawalInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (addCardFlag) {
            // When adding a card the fetched withdrawal info is not passed on; only the withdrawal
            // screen receives it in the bundle.
            navigateTo(BindBankActivity.class);
        } else {
            bundle.putSerializable("withdrawal_info", withdrawalInfo);
            navigateToWithExtras(AccountWithdrawalActivity.class, bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
