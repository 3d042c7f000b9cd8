/*
 * Binds UserOrderListActivity's five view fields by id and hooks the search button to
 * onViewClicked. The constructor fills the fields and keeps the button so unbind can remove its
 * listener. unbind nulls every field and may run only once.
 */
package com.beldano.haituangou.ui.user.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserOrderListActivity_ViewBinding implements Unbinder {
  private UserOrderListActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View startSearchView;

  @UiThread
  public UserOrderListActivity_ViewBinding(final UserOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.etSearchOrder = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'etSearchOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    startSearchView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderListActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchOrder = null;
    target.tvStartSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mToolbar = null;

    // Removes the listener so the view no longer calls back into the activity.
    startSearchView.setOnClickListener(null);
    startSearchView = null;
  }
}
