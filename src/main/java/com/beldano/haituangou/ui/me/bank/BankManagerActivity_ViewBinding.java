/*
 * Wires the bank-manager layout into BankManagerActivity's fields with ButterKnife. The
 * constructor looks up the toolbar, the two text views and the refresh layout. It also attaches a
 * debounced click listener to the unbind button that calls onViewClicked. unbind reverses this,
 * nulling the fields and detaching the listener, and may run once per binding.
 */
package com.beldano.haituangou.ui.me.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  private View unbindButton;

  @UiThread
  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_time, "field 'tvBankTime'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_des_bank, "method 'onViewClicked'");
    unbindButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagerActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvBankNumber = null;
    target.tvBankTime = null;
    target.swipeRefreshLayout = null;

    // Removing the listener releases the anonymous class that holds the activity.
    unbindButton.setOnClickListener(null);
    unbindButton = null;
  }
}
