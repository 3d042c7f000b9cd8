/*
 * Connects UserPostSalaOrderDetailsActivity's view fields to the inflated layout and routes clicks
 * on the customer-service view to its onViewClicked. unbind reverses both steps. Each lookup goes
 * through ButterKnife's Utils, which fails at construction if an id is missing or the view has the
 * wrong type, and names the quoted field in the message. Construction must finish before the
 * activity uses any bound field.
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

public class UserPostSalaOrderDetailsActivity_ViewBinding implements Unbinder {
  private UserPostSalaOrderDetailsActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the target's own
   * field has been set to null.
   */
  private View viewCustomerServer;

  @UiThread
  public UserPostSalaOrderDetailsActivity_ViewBinding(final UserPostSalaOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goodsSKU, "field 'tvGoodsSku'", TextView.class);
    target.tvGoodsSimplePrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsSimplePrice, "field 'tvGoodsSimplePrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsCount, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_TotalPrice, "field 'tvGoodsTotalPrice'", TextView.class);
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_info, "field 'recyclerViewInfo'", NoScrollRecyclerView.class);
    target.tvReturnLogistics = Utils.findRequiredViewAsType(source, R.id.tv_ReturnLogistics, "field 'tvReturnLogistics'", TextView.class);
    target.tvShippingLogistics = Utils.findRequiredViewAsType(source, R.id.tv_ShippingLogistics, "field 'tvShippingLogistics'", TextView.class);
    target.tvOrderGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_OrderGoodsInfo, "field 'tvOrderGoodsInfo'", TextView.class);
    target.tvOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_OrderPayInfo, "field 'tvOrderPayInfo'", TextView.class);
    target.reviewProgressRV = Utils.findRequiredViewAsType(source, R.id.review_progress_rv, "field 'reviewProgressRV'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.mBtnReturn = Utils.findRequiredViewAsType(source, R.id.mBtnReturn, "field 'mBtnReturn'", MaterialButton.class);
    // This id backs both a field and a click method. It is found once as a plain View, then cast
    // for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_customer_server, "field 'tvCustomerServer' and method 'onViewClicked'");
    target.tvCustomerServer = Utils.castView(view, R.id.tv_customer_server, "field 'tvCustomerServer'", TextView.class);
    viewCustomerServer = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // it calls the activity's handler.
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
    UserPostSalaOrderDetailsActivity target = this.target;
    // Binding can be cleared only once: a second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSku = null;
    target.tvGoodsSimplePrice = null;
    target.tvGoodsCount = null;
    target.tvGoodsTotalPrice = null;
    target.recyclerViewInfo = null;
    target.tvReturnLogistics = null;
    target.tvShippingLogistics = null;
    target.tvOrderGoodsInfo = null;
    target.tvOrderPayInfo = null;
    target.reviewProgressRV = null;
    target.emptyLayout = null;
    target.mBtnReturn = null;
    target.tvCustomerServer = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    viewCustomerServer.setOnClickListener(null);
    viewCustomerServer = null;
  }
}
