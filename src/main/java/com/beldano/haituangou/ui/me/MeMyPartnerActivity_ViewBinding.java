/*
 * Binds MeMyPartnerActivity's toolbar, tab layout and pager, and attaches a debounced click
 * listener on tv_my_member that calls onViewClicked. The button is kept so unbind can remove its
 * listener and clear the reference along with the three fields.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class MeMyPartnerActivity_ViewBinding implements Unbinder {
  private MeMyPartnerActivity target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View viewMyMember;

  @UiThread
  public MeMyPartnerActivity_ViewBinding(MeMyPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Throws if tv_my_member is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_my_member, "method 'onViewClicked'");
    viewMyMember = view;
    // Repeated taps arriving before the first click is handled are dropped, so only one navigation
    // starts.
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
    MeMyPartnerActivity target = this.target;
    // A cleared target shows unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    viewMyMember.setOnClickListener(null);
    viewMyMember = null;
  }
}
