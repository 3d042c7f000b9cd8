/*
 * Connects DeleteAccountNumberActivity's fields and click handler to the inflated layout, and
 * undoes that connection on unbind. The constructor looks up each required view in source and
 * stores it on the activity. It keeps its own references to the two clickable views so that unbind
 * can later take their listeners off. unbind clears everything once; a second call throws.
 */
package com.beldano.haituangou.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.pelvebex.base.weight.ClearEditText;

public class DeleteAccountNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private DeleteAccountNumberActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View deleteAccountWrapperView;

  private View submitView;

  @UiThread
  public DeleteAccountNumberActivity_ViewBinding(DeleteAccountNumberActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in the message, when the id is absent or the view
    // has the wrong type.
    target.et_delete_account = Utils.findRequiredViewAsType(source, R.id.et_delete_account, "field 'et_delete_account'", ClearEditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    // The card is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.delete_account_wrapper, "field 'delete_account_wrapper' and method 'onViewClicked'");
    target.delete_account_wrapper = Utils.castView(view, R.id.delete_account_wrapper, "field 'delete_account_wrapper'", CardView.class);
    deleteAccountWrapperView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // blocks double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAccountNumberActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_delete_account = null;
    target.mEtContact = null;
    target.delete_account_wrapper = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    deleteAccountWrapperView.setOnClickListener(null);
    deleteAccountWrapperView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
