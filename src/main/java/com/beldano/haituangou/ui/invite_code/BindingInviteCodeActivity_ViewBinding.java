/*
 * Connects BindingInviteCodeActivity to its inflated layout. The constructor finds the code field
 * and the submit button in the source view and routes submit clicks to onViewClicked. unbind
 * undoes both and may run only once per binding.
 */
package com.beldano.haituangou.ui.invite_code;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class BindingInviteCodeActivity_ViewBinding implements Unbinder {
  private BindingInviteCodeActivity target;

  private View submitView;

  @UiThread
  public BindingInviteCodeActivity_ViewBinding(final BindingInviteCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, which
    // limits repeated lookup requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingInviteCodeActivity target = this.target;
    // A second unbind throws, because the line after this clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvitationCode = null;

    // The listener refers to the activity, so removing it lets the view stop holding the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
