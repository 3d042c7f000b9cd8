/*
 * Shows the member's deposit balance above two tabbed lists, payment history and order deductions,
 * and handles back, the deposit explanation, adding deposit and withdrawal requests. initView
 * binds the views and connects the ViewPager to the TabLayout. initData fetches the balance,
 * renders it and shows or hides the withdrawal button. Because the activity opts into the event
 * bus, a successful PayEvent calls initData again so the balance refreshes after a payment. Clicks
 * from the four bound views all arrive in onViewClicked.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.dialog.DialogHelper;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.pay.PayEvent;
import com.beldano.haituangou.ui.user.deposit.fragment.OrderDeductionsListFragment;
import com.beldano.haituangou.ui.user.deposit.fragment.PayHistoryListFragment;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MemberDepositDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deposit_amount)
    TextView tvDepositAmount;
    /**
     * Shown only while the fetched balance is above zero; initData toggles its visibility on every
     * load.
     */
    @BindView(R.id.btn_cash_out)
    MaterialButton btn_cash_out;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.themeDark);
    }

    @Override
    protected void initData() {
        ApiClient.getEarnestMoney(StringCache.getInstance().clearAndGet(), new BaseObserver<String>(this) {
            @Override
            public void onSuccess(String string) {
                // An empty response falls back to a zero balance rather than failing in
                // parseDouble.
                String result = "0.00";
                if (!TextUtils.isEmpty(string)) {
                    result = TextHelper.formatMoney(Double.parseDouble(string));
                }

                DecimalFormat df = new DecimalFormat("0.00");
                // The formatted text is parsed back to a number so it can be compared with zero
                // and printed with exactly two decimals, e.g. a response of "12.5" is displayed as
                // 12.50.
                double amount = Double.parseDouble(result);
                // Zero or negative balances are shown as 0.00, and the withdrawal button is hidden
                // so nothing can be withdrawn.
                if (amount <= 0) {
                    amount = 0;
                    btn_cash_out.setVisibility(View.GONE);
                } else {
                    btn_cash_out.setVisibility(View.VISIBLE);
                }
                // Two lines of text: the label, then the amount followed by the currency unit,
                // e.g. 12.50元.
                SpannableStringBuilder builder = SpannableStringBuilder.valueOf("保证金");
                SpannableStringBuilder span = builder.append("\n").append(df.format(amount)).append("元");
                tvDepositAmount.setText(span);
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, mToolbar);
        // Titles and fragments are built as parallel lists, so entry i of tabStrs belongs with
        // entry i of fragments and the two must be kept in the same order.
        ArrayList<String> tabStrs = new ArrayList<>();
        tabStrs.add("缴纳历史");
        tabStrs.add("订单扣款");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PayHistoryListFragment.newInstance());
        fragments.add(OrderDeductionsListFragment.newInstance());
        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, tabStrs);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the tabs are created from the adapter's pages and stay in sync
        // with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only a payResult of 1 triggers a reload; any other result leaves the displayed balance as it
     * is.
     */
    @Subscribe
    public void onEvent(PayEvent event) {
        if (event.getPayResult() == 1) {
            initData();
        }
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Returning true opts the activity into the event bus, which onEvent relies on to receive
     * PayEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useImmersionBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_deposit_details;
    }

    @OnClick({R.id.iv_back, R.id.tv_deposit_intro, R.id.btn_add_deposit, R.id.btn_cash_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_deposit_intro:
                navigateTo(MemberDepositIntroActivity.class);
                break;
            case R.id.btn_add_deposit:
                navigateTo(AddDepositActivity.class);
                break;
            // A withdrawal is sent only after the user confirms the dialog; the request body is an
            // empty map.
            case R.id.btn_cash_out:
                //提现申请
                DialogHelper.showConfirmDialog(MemberDepositDetailsActivity.this, "保证金提现", "保证金提现，需要后台审核，预计1到3个工作日提现到余额", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ApiClient.submitEarnestMoneyApply(new HashMap<>(), new LoadingObserver<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // The server's message is shown when present, otherwise a fixed
                                // review-pending text.
                                String message = TextUtils.isEmpty(data) ? "后台审核中" : data;
                                ToastUtils.showLong(message);
                            }
                        });
                    }
                }, new OnCancelListener() {
                    // Cancelling sends no request.
                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }

}
