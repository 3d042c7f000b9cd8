/*
 * Binds the cart fragment's views after its layout is inflated. The constructor finds each
 * required view by id, casts it and stores it in the fragment. It also puts debouncing click
 * listeners on the checkout and select-all views, and both call onViewClicked. unbind reverses all
 * of this.
 */
package com.beldano.haituangou.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View viewBtnNowOrder;

  private View viewSelectAll;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_now_order, "field 'btnNowOrder' and method 'onViewClicked'");
    target.btnNowOrder = Utils.castView(view, R.id.btn_now_order, "field 'btnNowOrder'", TextView.class);
    viewBtnNowOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectGoodsPrice = Utils.findRequiredViewAsType(source, R.id.select_goods_price, "field 'selectGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNowOrder = null;
    target.toolbar = null;
    target.selectAll = null;
    target.selectGoodsPrice = null;

    // Listeners are removed as well as the fields being nulled, so clicks no longer reach the
    // fragment.
    viewBtnNowOrder.setOnClickListener(null);
    viewBtnNowOrder = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
