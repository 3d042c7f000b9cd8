/*
 * ButterKnife binding for BargainGroupActivity. The constructor finds each required view in
 * source, assigns it to the activity's fields, and wires both tab texts to onViewClicked. unbind
 * reverses every step. The two clickable views are kept in fields so their listeners can be
 * removed later.
 */
package com.beldano.haituangou.ui.bargain_group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class BargainGroupActivity_ViewBinding implements Unbinder {
  private BargainGroupActivity target;

  private View viewPopularRecommendation;

  private View viewAllProducts;

  @UiThread
  public BargainGroupActivity_ViewBinding(final BargainGroupActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a Toolbar; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.popular_recommendation, "field 'popularRecommendation' and method 'onViewClicked'");
    target.popularRecommendation = Utils.castView(view, R.id.popular_recommendation, "field 'popularRecommendation'", TextView.class);
    viewPopularRecommendation = view;
    // The debouncing listener ignores further taps until the current click has been dispatched, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_products, "field 'allProducts' and method 'onViewClicked'");
    target.allProducts = Utils.castView(view, R.id.all_products, "field 'allProducts'", TextView.class);
    viewAllProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bargainTogetherRv = Utils.findRequiredViewAsType(source, R.id.bargainTogetherRv, "field 'bargainTogetherRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainGroupActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.popularRecommendation = null;
    target.allProducts = null;
    target.bargainTogetherRv = null;

    // Removing the listeners drops their captured reference to the activity.
    viewPopularRecommendation.setOnClickListener(null);
    viewPopularRecommendation = null;
    viewAllProducts.setOnClickListener(null);
    viewAllProducts = null;
  }
}
