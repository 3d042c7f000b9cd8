/*
 * Binds FindPasswordActivity's annotated fields to views found under source and routes clicks on
 * both buttons to onViewClicked. The constructor assigns each field, keeps the two clickable views
 * and attaches debounced listeners. unbind, allowed once, nulls the fields and detaches those
 * listeners.
 */
package com.beldano.haituangou.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import com.beldano.haituangou.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View getSmsCodeView;

  private View submitView;

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than at first use.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // One lookup serves both the field and the click method; the cast follows as a separate step.
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", MaterialButton.class);
    getSmsCodeView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so a double tap doesn't
    // send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordOk = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'etPasswordOk'", EditText.class);
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.ll_sms_code, "field 'llSmsCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    FindPasswordActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSmsCode = null;
    target.btnGetSmsCode = null;
    target.etPassword = null;
    target.etPasswordOk = null;
    target.llSmsCode = null;

    // Detaching the listeners drops the views' references to the target Activity.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
