/*
 * Connects ReturnOrderReviewListFragment to its inflated layout. The constructor looks up the
 * audit switch and its row, stores them in the fragment's fields and routes switch clicks to
 * onViewClicked. unbind undoes all of it.
 */
package com.beldano.haituangou.ui.post_sale.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ReturnOrderReviewListFragment_ViewBinding implements Unbinder {
  private ReturnOrderReviewListFragment target;

  private View automaticAfterSalesAuditView;

  @UiThread
  public ReturnOrderReviewListFragment_ViewBinding(final ReturnOrderReviewListFragment target,
      View source) {
    this.target = target;

    target.rl_auto_sale_after = Utils.findRequiredViewAsType(source, R.id.rl_auto_sale_after, "field 'rl_auto_sale_after'", RelativeLayout.class);
    View view;
    // If the view is missing, binding throws, and the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.automatic_after_sales_audit, "field 'automatic_after_sales_audit' and method 'onViewClicked'");
    target.automatic_after_sales_audit = Utils.castView(view, R.id.automatic_after_sales_audit, "field 'automatic_after_sales_audit'", Switch.class);
    automaticAfterSalesAuditView = view;
    // Debouncing ignores taps that follow each other too closely, so a quick double tap saves the
    // setting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderReviewListFragment target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_auto_sale_after = null;
    target.automatic_after_sales_audit = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    automaticAfterSalesAuditView.setOnClickListener(null);
    automaticAfterSalesAuditView = null;
  }
}
