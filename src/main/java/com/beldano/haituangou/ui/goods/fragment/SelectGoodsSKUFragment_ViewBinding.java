/*
 * Connects a SelectGoodsSKUFragment to views found in a source view: it assigns the fragment's
 * view fields and attaches click listeners that forward the cover, both action buttons and the
 * count_minus and count_plus views to onViewClicked. The clickable views are also kept in their
 * own fields so unbind can detach their listeners. unbind clears every assigned fragment field and
 * listener, and a second call throws because the first one clears the target.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class SelectGoodsSKUFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings are already released.
   */
  private SelectGoodsSKUFragment target;

  private View viewGoodsCover;

  private View viewAddCart;

  private View viewNowOrder;

  private View viewCountMinus;

  private View viewCountPlus;

  @UiThread
  public SelectGoodsSKUFragment_ViewBinding(final SelectGoodsSKUFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_goods_cover, "field 'mIvGoodsCover' and method 'onViewClicked'");
    target.mIvGoodsCover = Utils.castView(view, R.id.iv_goods_cover, "field 'mIvGoodsCover'", ImageView.class);
    viewGoodsCover = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'mTvSelectedSpec'", TextView.class);
    target.mTvSelectedPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_price, "field 'mTvSelectedPrice'", TextView.class);
    target.mTvSelectedStock = Utils.findRequiredViewAsType(source, R.id.tv_selected_stock, "field 'mTvSelectedStock'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", NoScrollRecyclerView.class);
    target.tv_inventory_nervous = Utils.findRequiredViewAsType(source, R.id.tv_inventory_nervous, "field 'tv_inventory_nervous'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", TextView.class);
    viewAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_order, "field 'btnNowOrder' and method 'onViewClicked'");
    target.btnNowOrder = Utils.castView(view, R.id.btn_now_order, "field 'btnNowOrder'", TextView.class);
    viewNowOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.tvSelectProductName = Utils.findRequiredViewAsType(source, R.id.tv_select_product_name, "field 'tvSelectProductName'", TextView.class);
    // count_minus and count_plus are found by id across the whole source tree, so only the first
    // matching view in either counter layout gets this listener; the fragment's initView later
    // sets listeners on each counter's own buttons.
    view = Utils.findRequiredView(source, R.id.count_minus, "method 'onViewClicked'");
    viewCountMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_plus, "method 'onViewClicked'");
    viewCountPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsSKUFragment target = this.target;
    // Only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsCover = null;
    target.mTvSelectedSpec = null;
    target.mTvSelectedPrice = null;
    target.mTvSelectedStock = null;
    target.mRecyclerView = null;
    target.tv_inventory_nervous = null;
    target.btnAddCart = null;
    target.btnNowOrder = null;
    target.mEmptyView = null;
    target.tvSelectProductName = null;

    // Removing the listeners drops the references to target that they hold.
    viewGoodsCover.setOnClickListener(null);
    viewGoodsCover = null;
    viewAddCart.setOnClickListener(null);
    viewAddCart = null;
    viewNowOrder.setOnClickListener(null);
    viewNowOrder = null;
    viewCountMinus.setOnClickListener(null);
    viewCountMinus = null;
    viewCountPlus.setOnClickListener(null);
    viewCountPlus = null;
  }
}
