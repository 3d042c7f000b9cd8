/*
 * Binds MyStorePerformanceActivity: it looks up the three total views and three filter boxes as
 * required views, binds the start and end date fields both as fields and as click targets, and
 * wires btn_filter as a click target only. All three clicks go through debounced listeners to
 * onViewClicked, which tells them apart by view id. unbind nulls the fields and removes the three
 * listeners.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.beldano.haituangou.R;

public class MyStorePerformanceActivity_ViewBinding implements Unbinder {
  private MyStorePerformanceActivity target;

  /**
   * The three click views are kept here so unbind can detach their listeners; btn_filter has no
   * activity field to reach it through.
   */
  private View startTimeView;

  private View endTimeView;

  private View searchButton;

  @UiThread
  public MyStorePerformanceActivity_ViewBinding(final MyStorePerformanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.personal_commission_sum = Utils.findRequiredViewAsType(source, R.id.personal_commission_sum, "field 'personal_commission_sum'", TextView.class);
    target.team_commission_sum = Utils.findRequiredViewAsType(source, R.id.team_commission_sum, "field 'team_commission_sum'", TextView.class);
    target.total_sales_goods_sum = Utils.findRequiredViewAsType(source, R.id.total_sales_goods_sum, "field 'total_sales_goods_sum'", TextView.class);
    target.et_commodity_name = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'et_commodity_name'", EditText.class);
    target.et_customer_name = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'et_customer_name'", EditText.class);
    target.et_order_number_name = Utils.findRequiredViewAsType(source, R.id.et_order_number_name, "field 'et_order_number_name'", EditText.class);
    // Finding the view once and then casting it lets the same lookup serve both the field and the
    // listener; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its reset runs on the
    // main thread, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
    searchButton = view;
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
    MyStorePerformanceActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personal_commission_sum = null;
    target.team_commission_sum = null;
    target.total_sales_goods_sum = null;
    target.et_commodity_name = null;
    target.et_customer_name = null;
    target.et_order_number_name = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    // The listeners are removed so these views no longer call into the released activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
