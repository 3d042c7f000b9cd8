/*
 * Fills ClothingShoeActivity2's view fields with views found by id under a source view, and sends
 * clicks on the buyer count text to the activity's onViewClicked. Each lookup is required, so the
 * constructor throws if a view is missing or has the wrong type. unbind nulls every bound field
 * and removes the click listener. It can run once; a second call throws because the target
 * reference is already cleared.
 */
package com.beldano.haituangou.ui.household;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ClothingShoeActivity2_ViewBinding implements Unbinder {
  private ClothingShoeActivity2 target;

  /**
   * Kept separately from the activity field so unbind can still remove the click listener after
   * that field is nulled.
   */
  private View shippingNumberPersons;

  @UiThread
  public ClothingShoeActivity2_ViewBinding(final ClothingShoeActivity2 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.recommendedTypeTop = Utils.findRequiredViewAsType(source, R.id.recommended_type_top, "field 'recommendedTypeTop'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recommendedCommodityRv = Utils.findRequiredViewAsType(source, R.id.recommended_commodity_rv, "field 'recommendedCommodityRv'", RecyclerView.class);
    target.llRecommendationTypeBG = Utils.findRequiredViewAsType(source, R.id.ll_recommendation_type_BG, "field 'llRecommendationTypeBG'", RelativeLayout.class);
    target.shippingHeadPortraitRv = Utils.findRequiredViewAsType(source, R.id.shipping_head_portrait_rv, "field 'shippingHeadPortraitRv'", NoScrollRecyclerView.class);
    // The same view serves two purposes: it is cast into the text field and also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.shipping_number_persons, "field 'shippingNumberPersons' and method 'onViewClicked'");
    target.shippingNumberPersons = Utils.castView(view, R.id.shipping_number_persons, "field 'shippingNumberPersons'", TextView.class);
    shippingNumberPersons = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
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
    ClothingShoeActivity2 target = this.target;
    // The null target marks bindings as already cleared, which makes a repeat unbind fail loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.banner = null;
    target.recommendedTypeTop = null;
    target.appBarLayout = null;
    target.mSwipeRefreshLayout = null;
    target.recommendedCommodityRv = null;
    target.llRecommendationTypeBG = null;
    target.shippingHeadPortraitRv = null;
    target.shippingNumberPersons = null;

    // Removing the listener drops the click callback's captured reference to the activity.
    shippingNumberPersons.setOnClickListener(null);
    shippingNumberPersons = null;
  }
}
