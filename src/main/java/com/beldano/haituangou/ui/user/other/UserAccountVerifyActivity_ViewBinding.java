/*
 * Generated ButterKnife binder for UserAccountVerifyActivity. The constructor looks up tabLayout
 * and viewPager in the source view and assigns them to the activity, and unbind sets them back to
 * null.
 */
package com.beldano.haituangou.ui.user.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserAccountVerifyActivity_ViewBinding implements Unbinder {
  private UserAccountVerifyActivity target;

  @UiThread
  public UserAccountVerifyActivity_ViewBinding(UserAccountVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountVerifyActivity target = this.target;
    // Target is read and cleared first, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
