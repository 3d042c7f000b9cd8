/*
 * Binds OrderLogisticsActivity's five view fields by id from a source view, and unbind clears them
 * again.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class OrderLogisticsActivity_ViewBinding implements Unbinder {
  private OrderLogisticsActivity target;

  @UiThread
  public OrderLogisticsActivity_ViewBinding(OrderLogisticsActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mIvLogisticsLogo = Utils.findRequiredViewAsType(source, R.id.iv_logisticsLogo, "field 'mIvLogisticsLogo'", ImageView.class);
    target.mTvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logisticsName, "field 'mTvLogisticsName'", TextView.class);
    target.mTvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNumber, "field 'mTvLogisticsNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind call throws at the check instead of
    // clearing twice.
    this.target = null;

    target.mTabLayout = null;
    target.mIvLogisticsLogo = null;
    target.mTvLogisticsName = null;
    target.mTvLogisticsNumber = null;
    target.mRecyclerView = null;
  }
}
