/*
 * Connects RegisterActivity's annotated fields to layout views by id and sends clicks on four of
 * them to onViewClicked, and unbind undoes all of it. The constructor finds each view in the
 * source root and casts it to its field type. The four clickable views are also kept in private
 * fields so unbind can remove their listeners after it has cleared the target's fields.
 */
package com.beldano.haituangou.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * This field and the three below are kept only so unbind can detach the click listeners.
   */
  private View getSmsCodeView;

  private View memberLevelView;

  private View registerView;

  private View skipView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", MaterialButton.class);
    getSmsCodeView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the main thread
    // has moved past the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordOk = Utils.findRequiredViewAsType(source, R.id.et_password_ok, "field 'etPasswordOk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_member_level, "field 'tvMemberLevel' and method 'onViewClicked'");
    target.tvMemberLevel = Utils.castView(view, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    memberLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.llPhoneCode = Utils.findRequiredViewAsType(source, R.id.ll_phone_code, "field 'llPhoneCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. Fields are cleared before listeners so
   * the activity holds no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnGetSmsCode = null;
    target.etSmsCode = null;
    target.etRealName = null;
    target.etCardNumber = null;
    target.etInvitationCode = null;
    target.etPassword = null;
    target.etPasswordOk = null;
    target.tvMemberLevel = null;
    target.btnRegister = null;
    target.tvIntro = null;
    target.llPhoneCode = null;
    target.btnSkip = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // class.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    memberLevelView.setOnClickListener(null);
    memberLevelView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
