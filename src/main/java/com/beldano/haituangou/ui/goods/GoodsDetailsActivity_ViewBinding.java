/*
 * Connects the goods details screen's views to its GoodsDetailsActivity fields and click handling.
 * The constructor looks up each required view by id inside source, casts it and stores it on the
 * target; nine of those views also get a debouncing click listener that forwards to
 * target.onViewClicked(v), so that one method must tell the clicks apart by the view it receives.
 * The click views are also kept in private fields here, including three that have no field on the
 * target, so unbind can detach their listeners later. unbind may run once: it clears the target's
 * fields and listeners, and a second call throws.
 */
package com.beldano.haituangou.ui.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.EmptyLayout;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.youth.banner.Banner;

/**
 * Ties one GoodsDetailsActivity to its views until unbind is called.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here marks the bindings as already
   * cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * Each view field of this class holds one clickable view and is used only by unbind to remove
   * that view's listener.
   */
  private View viewTvAddCart;

  private View viewTvNowOrder;

  private View viewTvFavorite;

  private View viewTvSharePoster;

  private View viewTvAnnouncement;

  private View viewRlSelectGoodsSpecifications;

  /**
   * Holds the view found by R.id.tv_to_home, which is bound for clicks only and has no field on
   * the target.
   */
  private View viewGoCart;

  private View viewGoFavorite;

  private View viewActivity;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance can be cast for the target field and
    // kept here for unbind.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvMallPrice = Utils.findRequiredViewAsType(source, R.id.tv_mallPrice, "field 'tvMallPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tvMarketPrice'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvFreightName = Utils.findRequiredViewAsType(source, R.id.tv_freightName, "field 'tvFreightName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'tvGoodsDesc'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.llFutureContainer = Utils.findRequiredViewAsType(source, R.id.ll_future_container, "field 'llFutureContainer'", LinearLayout.class);
    target.tvTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_time_desc, "field 'tvTimeDesc'", TextView.class);
    // Clickable binding: the raw view is found first, then cast for tvAddCart, saved for unbind
    // and given a listener; the same steps repeat for each clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewTvAddCart = view;
    // DebouncingOnClickListener drops a click that comes right after another one, before the main
    // thread has run its re-enable step, so a quick double tap on add-to-cart triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so the handler has to branch
        // on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_order, "field 'tvNowOrder' and method 'onViewClicked'");
    target.tvNowOrder = Utils.castView(view, R.id.tv_now_order, "field 'tvNowOrder'", TextView.class);
    viewTvNowOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onViewClicked'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    viewTvFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_poster, "field 'tvSharePoster' and method 'onViewClicked'");
    target.tvSharePoster = Utils.castView(view, R.id.tv_share_poster, "field 'tvSharePoster'", TextView.class);
    viewTvSharePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.flEmptyContainer = Utils.findRequiredViewAsType(source, R.id.fl_empty_container, "field 'flEmptyContainer'", FrameLayout.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
    target.bannerVP = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'bannerVP'", ViewPager2.class);
    target.tvNumberIndicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_number_indicator, "field 'tvNumberIndicator'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", NoScrollRecyclerView.class);
    target.tv_security_service = Utils.findRequiredViewAsType(source, R.id.tv_security_service, "field 'tv_security_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_announcement, "field 'tv_announcement' and method 'onViewClicked'");
    target.tv_announcement = Utils.castView(view, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
    viewTvAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.freight_goods_specifications = Utils.findRequiredViewAsType(source, R.id.freight_goods_specifications, "field 'freight_goods_specifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_goods_specifications, "field 'rl_select_goods_specifications' and method 'onViewClicked'");
    target.rl_select_goods_specifications = Utils.castView(view, R.id.rl_select_goods_specifications, "field 'rl_select_goods_specifications'", RelativeLayout.class);
    viewRlSelectGoodsSpecifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_to_home, tv_to_cart and rl_activity are bound for clicks only: the description names just
    // the method and no target field is set.
    view = Utils.findRequiredView(source, R.id.tv_to_home, "method 'onViewClicked'");
    viewGoCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_cart, "method 'onViewClicked'");
    viewGoFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
    viewActivity = view;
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
    // Copied to a local so this.target can be cleared before the target's fields are reset.
    GoodsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view references lets the views be released while the activity object is
    // still reachable.
    target.banner = null;
    target.tvGoodsName = null;
    target.tvMallPrice = null;
    target.tvMarketPrice = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;
    target.tvFreightName = null;
    target.tvGoodsDesc = null;
    target.countdownView = null;
    target.llFutureContainer = null;
    target.tvTimeDesc = null;
    target.tvAddCart = null;
    target.tvNowOrder = null;
    target.collapsingToolbarLayout = null;
    target.appBar = null;
    target.tvFavorite = null;
    target.tvSharePoster = null;
    target.emptyLayout = null;
    target.flEmptyContainer = null;
    target.tvGoodsState = null;
    target.bannerVP = null;
    target.tvNumberIndicator = null;
    target.mRecyclerView = null;
    target.tv_security_service = null;
    target.tv_announcement = null;
    target.freight_goods_specifications = null;
    target.rl_select_goods_specifications = null;

    // Removing listeners drops the views' references to the anonymous listeners, which hold the
    // target; this also covers the three click-only views the target never stored.
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewTvNowOrder.setOnClickListener(null);
    viewTvNowOrder = null;
    viewTvFavorite.setOnClickListener(null);
    viewTvFavorite = null;
    viewTvSharePoster.setOnClickListener(null);
    viewTvSharePoster = null;
    viewTvAnnouncement.setOnClickListener(null);
    viewTvAnnouncement = null;
    viewRlSelectGoodsSpecifications.setOnClickListener(null);
    viewRlSelectGoodsSpecifications = null;
    viewGoCart.setOnClickListener(null);
    viewGoCart = null;
    viewGoFavorite.setOnClickListener(null);
    viewGoFavorite = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
  }
}
