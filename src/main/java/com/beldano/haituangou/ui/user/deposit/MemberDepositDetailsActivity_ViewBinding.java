/*
 * Connects MemberDepositDetailsActivity's fields to views in a layout and routes clicks from four
 * views to its onViewClicked. The constructor looks up each view, assigns the bound ones to the
 * activity and keeps the clickable ones so unbind can later remove their listeners. unbind nulls
 * the activity fields and detaches the listeners, and can succeed only once.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class MemberDepositDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MemberDepositDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the three view fields
   * below.
   */
  private View cashOutView;

  private View backView;

  private View depositIntroView;

  private View addDepositView;

  @UiThread
  public MemberDepositDetailsActivity_ViewBinding(final MemberDepositDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type.
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount, "field 'tvDepositAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The withdrawal button is both a field and a click target, so it is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_cash_out, "field 'btn_cash_out' and method 'onViewClicked'");
    target.btn_cash_out = Utils.castView(view, R.id.btn_cash_out, "field 'btn_cash_out'", MaterialButton.class);
    cashOutView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back, intro and add views have no activity field; they are stored only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit_intro, "method 'onViewClicked'");
    depositIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_deposit, "method 'onViewClicked'");
    addDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDepositDetailsActivity target = this.target;
    // Calling unbind a second time fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepositAmount = null;
    target.tvTitle = null;
    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btn_cash_out = null;

    // Clearing the listeners stops them from calling back into the activity after unbinding.
    cashOutView.setOnClickListener(null);
    cashOutView = null;
    backView.setOnClickListener(null);
    backView = null;
    depositIntroView.setOnClickListener(null);
    depositIntroView = null;
    addDepositView.setOnClickListener(null);
    addDepositView = null;
  }
}
