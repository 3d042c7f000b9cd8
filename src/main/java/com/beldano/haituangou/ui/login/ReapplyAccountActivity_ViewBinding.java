/*
 * Binds ReapplyAccountActivity's annotated fields to views found under source and routes
 * register-button clicks to onViewClicked. The constructor assigns all nine fields and keeps the
 * register view so that unbind can detach its listener. unbind may run once; it nulls every field
 * and clears that listener.
 */
package com.beldano.haituangou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ReapplyAccountActivity_ViewBinding implements Unbinder {
  private ReapplyAccountActivity target;

  /**
   * Kept only so unbind can remove the register button's click listener.
   */
  private View registerView;

  @UiThread
  public ReapplyAccountActivity_ViewBinding(final ReapplyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain the phone containers and skip button
    // even though initView hides them.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordOk = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'etPasswordOk'", EditText.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    // The debounced listener drops rapid repeat taps, so one tap sends one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoneCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_phone_code_container, "field 'llPhoneCodeContainer'", LinearLayout.class);
    target.llPhoneContainer = Utils.findRequiredViewAsType(source, R.id.ll_phone_container, "field 'llPhoneContainer'", LinearLayout.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReapplyAccountActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etCardNumber = null;
    target.etInvitationCode = null;
    target.etPassword = null;
    target.etPasswordOk = null;
    target.btnRegister = null;
    target.llPhoneCodeContainer = null;
    target.llPhoneContainer = null;
    target.btnSkip = null;

    // Clearing the listener drops the button's reference to the Activity held by the anonymous
    // listener.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
