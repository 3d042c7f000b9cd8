/*
 * Binds ReturnGoodsReasonDialog's list and cancel button from a source view and sends cancel taps
 * to onViewClicked; unbind undoes both.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class ReturnGoodsReasonDialog_ViewBinding implements Unbinder {
  private ReturnGoodsReasonDialog target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View cancelView;

  @UiThread
  public ReturnGoodsReasonDialog_ViewBinding(final ReturnGoodsReasonDialog target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or the view has the wrong type, and
    // name the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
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
    ReturnGoodsReasonDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
