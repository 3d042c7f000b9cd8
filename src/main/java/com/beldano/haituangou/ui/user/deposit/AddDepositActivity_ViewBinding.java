/*
 * Connects AddDepositActivity to its layout. The constructor assigns mRecyclerView and routes
 * submit clicks through a debouncing listener to onViewClicked, and unbind drops both references
 * and the listener.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class AddDepositActivity_ViewBinding implements Unbinder {
  private AddDepositActivity target;

  private View submitView;

  @UiThread
  public AddDepositActivity_ViewBinding(final AddDepositActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups fail if the id is missing from source.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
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
    AddDepositActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
