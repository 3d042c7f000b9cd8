/*
 * Connects BrandSpecialDetailActivity2's banner, list, app bar and refresh-layout fields to views
 * in the given layout root, and clears them on unbind. Each lookup is by id and cast to the
 * field's type, so a missing or mistyped view fails at construction rather than later.
 */
package com.beldano.haituangou.ui.brand_special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;

public class BrandSpecialDetailActivity2_ViewBinding implements Unbinder {
  private BrandSpecialDetailActivity2 target;

  @UiThread
  public BrandSpecialDetailActivity2_ViewBinding(BrandSpecialDetailActivity2 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSpecialDetailActivity2 target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recycler_view = null;
    target.appBarLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
