/*
 * Connects UserMakerDetailsActivity2 to its layout. The constructor finds each view by id in
 * source, casts it to the field's type and stores it on the activity. It also routes both date
 * labels to onViewClicked through debounced click listeners. The two clickable views are kept in
 * this binder so unbind can remove their listeners after clearing every field. unbind may run only
 * once, and a null target marks a binder already released.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMakerDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private UserMakerDetailsActivity2 target;

  /**
   * Held only so unbind can detach the click listener from the start date label.
   */
  private View startDateView;

  private View endDateView;

  @UiThread
  public UserMakerDetailsActivity2_ViewBinding(final UserMakerDetailsActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvItemHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_item_head_time, "field 'tvItemHeadTime'", TextView.class);
    target.civHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head_icon, "field 'civHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRealPhone = Utils.findRequiredViewAsType(source, R.id.tv_realPhone, "field 'tvRealPhone'", TextView.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wxNumber, "field 'tvWxNumber'", TextView.class);
    target.personalCommissionSum = Utils.findRequiredViewAsType(source, R.id.personalCommissionSum, "field 'personalCommissionSum'", TextView.class);
    target.teamCommissionSum = Utils.findRequiredViewAsType(source, R.id.teamCommissionSum, "field 'teamCommissionSum'", TextView.class);
    target.totalSalesGoodsSum = Utils.findRequiredViewAsType(source, R.id.totalSalesGoodsSum, "field 'totalSalesGoodsSum'", TextView.class);
    target.tvLastMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_last_month_num, "field 'tvLastMonthNum'", TextView.class);
    target.tvLastMonthSumNum = Utils.findRequiredViewAsType(source, R.id.tv_last_month_sum_num, "field 'tvLastMonthSumNum'", TextView.class);
    // The date labels are fetched with findRequiredView and cast in a separate step because each
    // view is both a field and a click source, and the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_startDate, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endDate, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMakerDetailsActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHeadTime = null;
    target.civHeadIcon = null;
    target.tvName = null;
    target.tvRealPhone = null;
    target.tvWxNumber = null;
    target.personalCommissionSum = null;
    target.teamCommissionSum = null;
    target.totalSalesGoodsSum = null;
    target.tvLastMonthNum = null;
    target.tvLastMonthSumNum = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
