/*
 * Links the fragment's fields and click handling to the views inside a given root. The constructor
 * finds each required view by id, casts it to the field's type and stores it in the target. Both
 * buttons send clicks through a debouncing listener to onViewClicked. unbind clears those fields
 * and listeners and can run only once.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class SelectExpressTypeFragment_ViewBinding implements Unbinder {
  private SelectExpressTypeFragment target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View cancelClickView;

  private View sureClickView;

  @UiThread
  public SelectExpressTypeFragment_ViewBinding(SelectExpressTypeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the root has no view with this id, using the description in its message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view_express = Utils.findRequiredViewAsType(source, R.id.recycler_view_express, "field 'recycler_view_express'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpressTypeFragment target = this.target;
    // A second unbind hits this null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_sure = null;
    target.recycler_view_express = null;

    // Removing the listeners stops the views from still calling into the fragment.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
