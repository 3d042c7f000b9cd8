/*
 * Binds SelectIdentityActivity's toolbar and makes the individual, sole-proprietor and enterprise
 * rows call its onViewClicked. Each row gets its own debouncing listener, and its view is held in
 * a field so unbind can remove that listener later. unbind may run at most once: it clears the
 * target reference first and throws on any repeat call.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View rlIndividualView;

  private View rlSoleProprietorView;

  private View rlEnterpriseView;

  @UiThread
  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The rows are bound only as click targets, so findRequiredView is used without a cast; a
    // missing id throws with the method name in its message.
    view = Utils.findRequiredView(source, R.id.rl_individual, "method 'onViewClicked'");
    rlIndividualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sole_proprietor, "method 'onViewClicked'");
    rlSoleProprietorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise, "method 'onViewClicked'");
    rlEnterpriseView = view;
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
    SelectIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mToolbar and detaching the three listeners ends every reference between the views
    // and the activity that this binding created.
    target.mToolbar = null;

    rlIndividualView.setOnClickListener(null);
    rlIndividualView = null;
    rlSoleProprietorView.setOnClickListener(null);
    rlSoleProprietorView = null;
    rlEnterpriseView.setOnClickListener(null);
    rlEnterpriseView = null;
  }
}
