/*
 * Connects each annotated view field of BrandSpecialFragment to its view in the inflated layout,
 * and clears them again on unbind. The constructor looks up every id in source and casts it to the
 * field's type. A missing id or a wrong type makes ButterKnife throw at once, so the layout and
 * the field list must stay in step.
 */
package com.beldano.haituangou.ui.brand_special.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class BrandSpecialFragment_ViewBinding implements Unbinder {
  private BrandSpecialFragment target;

  @UiThread
  public BrandSpecialFragment_ViewBinding(BrandSpecialFragment target, View source) {
    this.target = target;

    // The string names the field in the error that ButterKnife throws when the id is absent from
    // the layout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.recommendedCommodityRv = Utils.findRequiredViewAsType(source, R.id.recommendedCommodityRv, "field 'recommendedCommodityRv'", NoScrollRecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", CardView.class);
    target.cd_recommend_commodity_rv = Utils.findRequiredViewAsType(source, R.id.cd_recommend_commodity_rv, "field 'cd_recommend_commodity_rv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSpecialFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that the fragment no longer holds views from the
    // destroyed layout.
    target.rlTop = null;
    target.mSwipeRefreshLayout = null;
    target.appBarLayout = null;
    target.banner = null;
    target.recommendedCommodityRv = null;
    target.recycler_view = null;
    target.banner_layout = null;
    target.cd_recommend_commodity_rv = null;
  }
}
