/*
 * Binds the search field, tab layout and pager of UserPostSaleOrderActivity and routes clicks on
 * tv_cancel to its onViewClicked. unbind clears the three fields and removes that listener. A
 * missing or wrongly typed id makes construction fail, with the quoted field or method name in the
 * message.
 */
package com.beldano.haituangou.ui.post_sale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.pelvebex.base.weight.ClearEditText;

public class UserPostSaleOrderActivity_ViewBinding implements Unbinder {
  private UserPostSaleOrderActivity target;

  private View clickView;

  @UiThread
  public UserPostSaleOrderActivity_ViewBinding(final UserPostSaleOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearchOrder = Utils.findRequiredViewAsType(source, R.id.et_searchOrder, "field 'etSearchOrder'", ClearEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // tv_cancel has no field in the activity, only a click method. It is looked up as a plain View
    // and kept in clickView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    clickView = view;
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
    UserPostSaleOrderActivity target = this.target;
    // A second unbind finds the target already null and throws, so bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchOrder = null;
    target.tabLayout = null;
    target.viewPager = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
