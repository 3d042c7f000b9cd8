/*
 * Connects the list activity's toolbar, search box, search button, tab layout and pager to views
 * found by id under the given source view. Clicks on the search button go to onViewClicked, which
 * takes no argument. unbind clears the fields and that single listener, and throws if called a
 * second time.
 */
package com.beldano.haituangou.ui.post_sale;

import android.view.View;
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
import com.pelvebex.base.weight.ClearEditText;

public class ReturnOrderReviewListActivity_ViewBinding implements Unbinder {
  private ReturnOrderReviewListActivity target;

  /**
   * Kept so unbind can detach the search button's click listener.
   */
  private View viewTvStartSearch;

  @UiThread
  public ReturnOrderReviewListActivity_ViewBinding(final ReturnOrderReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchOrder = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'etSearchOrder'", ClearEditText.class);
    // The search button is found as a plain View and then cast. The raw reference is kept for
    // unbind, and the click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    viewTvStartSearch = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so
    // one tap posts one search event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderReviewListActivity target = this.target;
    // The target is nulled right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearchOrder = null;
    target.tvStartSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the activity.
    viewTvStartSearch.setOnClickListener(null);
    viewTvStartSearch = null;
  }
}
