/*
 * Wires the bind-card layout into BindBankActivity's fields with ButterKnife. The constructor
 * looks up the toolbar, both edit texts and the agreement text. It attaches debounced click
 * listeners to the bind button and the scan icon. Both route to onViewClicked, which tells them
 * apart by view id. unbind nulls the fields and detaches both listeners, and may run once per
 * binding.
 */
package com.beldano.haituangou.ui.me.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  private View bindButton;

  private View scanView;

  @UiThread
  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch surfaces at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_bank, "method 'onViewClicked'");
    bindButton = view;
    // The debouncing listener ignores taps that follow too quickly after the previous one, so a
    // quick double tap on bind reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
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
    BindBankActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etBankCardNumber = null;
    target.etPhone = null;
    target.tv_user_agreement = null;

    // Detaching both listeners releases the anonymous classes that hold the activity.
    bindButton.setOnClickListener(null);
    bindButton = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
