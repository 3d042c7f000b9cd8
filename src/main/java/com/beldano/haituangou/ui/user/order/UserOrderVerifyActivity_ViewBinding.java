/*
 * Binds the views of UserOrderVerifyActivity from a root view. The constructor looks up each view
 * by id and stores it in the activity's fields. It also sends clicks on btn_ok and check_box to
 * onViewClicked through debouncing listeners. unbind clears these fields and listeners and may run
 * only once.
 */
package com.beldano.haituangou.ui.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserOrderVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value shows the bindings are already cleared.
   */
  private UserOrderVerifyActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBtnOk;

  private View viewCheckBox;

  @UiThread
  public UserOrderVerifyActivity_ViewBinding(final UserOrderVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlVerifyContainer = Utils.findRequiredViewAsType(source, R.id.rl_verify_container, "field 'rlVerifyContainer'", RelativeLayout.class);
    // A single lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Repeated rapid clicks are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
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
    UserOrderVerifyActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlVerifyContainer = null;
    target.btnOk = null;
    target.checkBox = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
  }
}
