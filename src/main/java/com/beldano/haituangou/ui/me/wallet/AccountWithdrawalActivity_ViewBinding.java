/*
 * Fills the withdrawal activity's eight view fields from the given source view and sends clicks on
 * the submit button to onViewClicked. The submit button is the only clickable view, and it is also
 * kept here so unbind can detach its listener after clearing the activity's fields.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class AccountWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated call can be detected.
   */
  private AccountWithdrawalActivity target;

  /**
   * Holds the only view with a listener; unbind needs it after the activity field is cleared.
   */
  private View submitView;

  @UiThread
  public AccountWithdrawalActivity_ViewBinding(final AccountWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or has another type, so every one of these views
    // must exist in the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    target.etMoneyNumber = Utils.findRequiredViewAsType(source, R.id.et_money_number, "field 'etMoneyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_info, "field 'btnSubmitInfo' and method 'onViewClicked'");
    target.btnSubmitInfo = Utils.castView(view, R.id.btn_submit_info, "field 'btnSubmitInfo'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of taps sends at
    // most one withdrawal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCanWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_account, "field 'tvCanWithdrawAccount'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardAddTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_add_time, "field 'tvBankCardAddTime'", TextView.class);
    target.tvCanWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_num, "field 'tvCanWithdrawNum'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountWithdrawalActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etMoneyNumber = null;
    target.btnSubmitInfo = null;
    target.tvCanWithdrawAccount = null;
    target.tvBankCardNumber = null;
    target.tvBankCardAddTime = null;
    target.tvCanWithdrawNum = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops the button's reference back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
