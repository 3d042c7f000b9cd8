/*
 * Connects ChangeBuyQuantityFragment to its inflated layout. The constructor assigns etQuantity
 * and gives the reduce, add, cancel and confirm views a debouncing click listener. Each of those
 * listeners sends the click to onViewClicked, which tells the buttons apart by view id. unbind
 * clears the fragment reference and the field and detaches every listener, and it can run only
 * once.
 */
package com.beldano.haituangou.ui.purchase.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ChangeBuyQuantityFragment_ViewBinding implements Unbinder {
  private ChangeBuyQuantityFragment target;

  /**
   * The click views are kept only so unbind can detach their listeners.
   */
  private View viewReduce;

  private View viewAdd;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public ChangeBuyQuantityFragment_ViewBinding(final ChangeBuyQuantityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequired… throws, using the quoted description, if the layout lacks the id.
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
    viewReduce = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on add does not step
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    ChangeBuyQuantityFragment target = this.target;
    // The target is cleared first, so a second unbind reaches this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuantity = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
