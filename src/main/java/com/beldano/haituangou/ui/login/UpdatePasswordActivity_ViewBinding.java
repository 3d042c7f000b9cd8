/*
 * Binds UpdatePasswordActivity's three password fields by id and sends submit clicks to its
 * no-argument onViewClicked; unbind clears the fields and removes the listener, and a second call
 * throws.
 */
package com.beldano.haituangou.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * The submit button has no field of its own, so this reference exists only to remove its
   * listener in unbind.
   */
  private View submitView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordOk = Utils.findRequiredViewAsType(source, R.id.et_new_password_ok, "field 'etNewPasswordOk'", EditText.class);
    // Only the method is bound here, so the view is not cast to a type.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etNewPasswordOk = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
