/*
 * Connects the details activity's view fields to views found by id under the given source view. It
 * routes clicks on the agree, refuse and customer-service views to the activity's onViewClicked.
 * The constructor assigns every field in one pass, and unbind undoes that work. unbind may run
 * only once, because a second call finds no target and throws.
 */
package com.beldano.haituangou.ui.post_sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.EmptyLayout;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class ReturnOrderReviewDetailsActivity_ViewBinding implements Unbinder {
  private ReturnOrderReviewDetailsActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewBtnAgree;

  private View viewBtnRefused;

  private View viewTvCustomerServer;

  @UiThread
  public ReturnOrderReviewDetailsActivity_ViewBinding(final ReturnOrderReviewDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing under source or the view has a different
    // type, so a layout change fails at bind time rather than later.
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerViewInfo, "field 'recyclerViewInfo'", RecyclerView.class);
    target.listReviewResults = Utils.findRequiredViewAsType(source, R.id.list_review_results, "field 'listReviewResults'", NoScrollRecyclerView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'tvGoodsSku'", TextView.class);
    target.tvGoodsSimplePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_simple_price, "field 'tvGoodsSimplePrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", MaterialButton.class);
    // Clickable views are looked up first as plain Views, then cast. The raw reference is kept for
    // unbind, and the listener is attached to that same view.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", MaterialButton.class);
    viewBtnAgree = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled. This keeps a double tap from opening two dialogs or sending two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refused, "field 'btnRefused' and method 'onViewClicked'");
    target.btnRefused = Utils.castView(view, R.id.btn_refused, "field 'btnRefused'", MaterialButton.class);
    viewBtnRefused = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRefusedReason = Utils.findRequiredViewAsType(source, R.id.tv_refused_reason, "field 'tvRefusedReason'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_server, "field 'tvCustomerServer' and method 'onViewClicked'");
    target.tvCustomerServer = Utils.castView(view, R.id.tv_customer_server, "field 'tvCustomerServer'", TextView.class);
    viewTvCustomerServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderReviewDetailsActivity target = this.target;
    // target is nulled right after this check, which is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's view references, so later use of any of them after
    // unbind hits null.
    target.recyclerViewInfo = null;
    target.listReviewResults = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSku = null;
    target.tvGoodsSimplePrice = null;
    target.tvGoodsCount = null;
    target.tvGoodsTotalPrice = null;
    target.btnReturn = null;
    target.btnAgree = null;
    target.btnRefused = null;
    target.tvRefusedReason = null;
    target.emptyLayout = null;
    target.tvCustomerServer = null;
    target.mDivider = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
    viewBtnRefused.setOnClickListener(null);
    viewBtnRefused = null;
    viewTvCustomerServer.setOnClickListener(null);
    viewTvCustomerServer = null;
  }
}
