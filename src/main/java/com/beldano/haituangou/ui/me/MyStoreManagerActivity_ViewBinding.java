/*
 * Looks up the nine views that MyStoreManagerActivity declares with @BindView inside the given
 * source view and assigns them to its fields; unbind sets them all back to null. No click
 * listeners are set here, so unlike the other binding classes there is nothing to detach.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;

public class MyStoreManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared on unbind, and its being null marks the binding as already
   * released.
   */
  private MyStoreManagerActivity target;

  @UiThread
  public MyStoreManagerActivity_ViewBinding(MyStoreManagerActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message, rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEtSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'mEtSearchKey'", EditText.class);
    target.tv_team_total_person_sum = Utils.findRequiredViewAsType(source, R.id.tv_team_total_person_sum, "field 'tv_team_total_person_sum'", TextView.class);
    target.tv_today_add_sum = Utils.findRequiredViewAsType(source, R.id.tv_today_add_sum, "field 'tv_today_add_sum'", TextView.class);
    target.tv_yesterday_add_sum = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_add_sum, "field 'tv_yesterday_add_sum'", TextView.class);
    target.tv_month_add_sum = Utils.findRequiredViewAsType(source, R.id.tv_month_add_sum, "field 'tv_month_add_sum'", TextView.class);
    target.tv_last_month_add_sum = Utils.findRequiredViewAsType(source, R.id.tv_last_month_add_sum, "field 'tv_last_month_add_sum'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreManagerActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.toolbar = null;
    target.mEtSearchKey = null;
    target.tv_team_total_person_sum = null;
    target.tv_today_add_sum = null;
    target.tv_yesterday_add_sum = null;
    target.tv_month_add_sum = null;
    target.tv_last_month_add_sum = null;
    target.appBarLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
