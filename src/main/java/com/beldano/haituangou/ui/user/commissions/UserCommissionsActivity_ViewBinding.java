/*
 * Binds UserCommissionsActivity's tabLayout and viewPager fields to their views by id when
 * constructed, failing if either view is missing or of the wrong type. unbind nulls both fields. A
 * second unbind throws IllegalStateException because target has already been cleared.
 */
package com.beldano.haituangou.ui.user.commissions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserCommissionsActivity_ViewBinding implements Unbinder {
  private UserCommissionsActivity target;

  @UiThread
  public UserCommissionsActivity_ViewBinding(UserCommissionsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
