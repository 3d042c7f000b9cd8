/*
 * Connects NewHomeFragment3's two view fields and its search-card click to the inflated layout,
 * and undoes both on unbind. The constructor fails when a required id is missing or has the wrong
 * type.
 */
package com.beldano.haituangou.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class NewHomeFragment3_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  private NewHomeFragment3 target;

  /**
   * Kept so unbind can remove the click listener after the fragment's fields are cleared.
   */
  private View viewCardViewSearch;

  @UiThread
  public NewHomeFragment3_ViewBinding(final NewHomeFragment3 target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.home_content_rv = Utils.findRequiredViewAsType(source, R.id.home_content_rv, "field 'home_content_rv'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_view_search, "method 'onViewClicked'");
    viewCardViewSearch = view;
    // Forwards to onViewClicked, with repeat clicks in quick succession filtered out.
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
    NewHomeFragment3 target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.home_content_rv = null;

    viewCardViewSearch.setOnClickListener(null);
    viewCardViewSearch = null;
  }
}
