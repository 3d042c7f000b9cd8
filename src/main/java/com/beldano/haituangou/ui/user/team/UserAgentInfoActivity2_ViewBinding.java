/*
 * Binds UserAgentInfoActivity2's fields to views found by id and routes the four button clicks to
 * its onViewClicked. The constructor fills the fields and attaches one debounced listener per
 * button, keeping those buttons so unbind can detach the listeners. unbind clears both the target
 * fields and these references, and may run only once.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UserAgentInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private UserAgentInfoActivity2 target;

  /**
   * The four button fields are kept only so unbind can remove their click listeners.
   */
  private View viewInviteCodes;

  private View viewStorePerformance;

  private View viewStoreManager;

  private View viewMyTeam;

  @UiThread
  public UserAgentInfoActivity2_ViewBinding(final UserAgentInfoActivity2 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMyShopName = Utils.findRequiredViewAsType(source, R.id.tv_my_shop_name, "field 'tvMyShopName'", TextView.class);
    target.llMyShopContent = Utils.findRequiredViewAsType(source, R.id.ll_my_shop_content, "field 'llMyShopContent'", LinearLayout.class);
    target.tv_partner_sum = Utils.findRequiredViewAsType(source, R.id.tv_partner_sum, "field 'tv_partner_sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_codes, "method 'onViewClicked'");
    viewInviteCodes = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store_performance, "method 'onViewClicked'");
    viewStorePerformance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_store_manager, "method 'onViewClicked'");
    viewStoreManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_team, "method 'onViewClicked'");
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the view fields on the target, then detaches and drops each button listener, so the
   * activity holds no view references after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserAgentInfoActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.tvMyShopName = null;
    target.llMyShopContent = null;
    target.tv_partner_sum = null;

    viewInviteCodes.setOnClickListener(null);
    viewInviteCodes = null;
    viewStorePerformance.setOnClickListener(null);
    viewStorePerformance = null;
    viewStoreManager.setOnClickListener(null);
    viewStoreManager = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
  }
}
