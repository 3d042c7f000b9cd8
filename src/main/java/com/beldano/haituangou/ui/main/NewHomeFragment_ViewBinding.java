/*
 * Wires NewHomeFragment's nineteen view fields to its layout and routes clicks on eight of them
 * (the search card and the brand special, platoon, fairy taster, real-time, sales farmer, bargain
 * group and fire value tiles) to its single onViewClicked method. The constructor stops with an
 * exception as soon as a required id is missing or of the wrong type. unbind clears every field
 * and listener and may be called only once.
 */
package com.beldano.haituangou.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.utils.ChangeTextViewSpace;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null means the bindings are already released.
   */
  private NewHomeFragment target;

  /**
   * The eight view fields keep the clickable views so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View viewCardViewSearch;

  private View viewBrandSpecial;

  private View viewFairyTaster;

  private View viewBargainGroup;

  private View viewFireValue;

  private View viewPlatoonForYou;

  private View viewRealTime;

  private View viewSalesFarmer;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the fragment field, stored, then given a
    // listener.
    View view;
    // The description string is put into the exception message when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.card_view_search, "field 'cardViewSearch' and method 'onViewClicked'");
    // castView checks the type, here RelativeLayout, and throws on a mismatch.
    target.cardViewSearch = Utils.castView(view, R.id.card_view_search, "field 'cardViewSearch'", RelativeLayout.class);
    viewCardViewSearch = view;
    // Every listener forwards to the same onViewClicked, which has to tell the tiles apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling need only the typed lookup.
    target.rvNav = Utils.findRequiredViewAsType(source, R.id.rv_nav, "field 'rvNav'", RecyclerView.class);
    target.home_sub_navigation_hot_sale_rv = Utils.findRequiredViewAsType(source, R.id.home_sub_navigation_hot_sale_rv, "field 'home_sub_navigation_hot_sale_rv'", NoScrollRecyclerView.class);
    target.home_sub_navigation_help_farmers_rv = Utils.findRequiredViewAsType(source, R.id.home_sub_navigation_help_farmers_rv, "field 'home_sub_navigation_help_farmers_rv'", NoScrollRecyclerView.class);
    target.fairy_taster_rv = Utils.findRequiredViewAsType(source, R.id.fairy_taster_rv, "field 'fairy_taster_rv'", NoScrollRecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", CardView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.good_products_recommend = Utils.findRequiredViewAsType(source, R.id.good_products_recommend, "field 'good_products_recommend'", ChangeTextViewSpace.class);
    // The brand special, platoon, bargain group and fire value tiles are ConstraintLayouts, fairy
    // taster a RelativeLayout, real-time and sales farmer LinearLayouts; changing a tile's type in
    // the layout must be matched in its cast.
    view = Utils.findRequiredView(source, R.id.ll_brand_special, "field 'llBrandSpecial' and method 'onViewClicked'");
    target.llBrandSpecial = Utils.castView(view, R.id.ll_brand_special, "field 'llBrandSpecial'", ConstraintLayout.class);
    viewBrandSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platoon_for_you, "field 'llPlatoonForYou' and method 'onViewClicked'");
    target.llPlatoonForYou = Utils.castView(view, R.id.ll_platoon_for_you, "field 'llPlatoonForYou'", ConstraintLayout.class);
    viewPlatoonForYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fairy_taster, "field 'llFairyTaster' and method 'onViewClicked'");
    target.llFairyTaster = Utils.castView(view, R.id.ll_fairy_taster, "field 'llFairyTaster'", RelativeLayout.class);
    viewFairyTaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_time, "field 'llRealTime' and method 'onViewClicked'");
    target.llRealTime = Utils.castView(view, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    viewRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_sales_farmers binds to the field llSalesFarmer.
    view = Utils.findRequiredView(source, R.id.ll_sales_farmers, "field 'llSalesFarmer' and method 'onViewClicked'");
    target.llSalesFarmer = Utils.castView(view, R.id.ll_sales_farmers, "field 'llSalesFarmer'", LinearLayout.class);
    viewSalesFarmer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bargain_group, "field 'llBargainGroup' and method 'onViewClicked'");
    target.llBargainGroup = Utils.castView(view, R.id.ll_bargain_group, "field 'llBargainGroup'", ConstraintLayout.class);
    viewBargainGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fire_value, "field 'llFireValue' and method 'onViewClicked'");
    target.llFireValue = Utils.castView(view, R.id.ll_fire_value, "field 'llFireValue'", ConstraintLayout.class);
    viewFireValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views are bound without listeners.
    target.group_together_bargain_rv = Utils.findRequiredViewAsType(source, R.id.group_together_bargain_rv, "field 'group_together_bargain_rv'", NoScrollRecyclerView.class);
    target.goods_rank_rv = Utils.findRequiredViewAsType(source, R.id.goods_rank_rv, "field 'goods_rank_rv'", NoScrollRecyclerView.class);
    target.fire_value_several_times_second_text = Utils.findRequiredViewAsType(source, R.id.fire_value_several_times_second_text, "field 'fire_value_several_times_second_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // Guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Nulls all nineteen fields so the fragment no longer holds the views.
    target.cardViewSearch = null;
    target.rvNav = null;
    target.home_sub_navigation_hot_sale_rv = null;
    target.home_sub_navigation_help_farmers_rv = null;
    target.fairy_taster_rv = null;
    target.appBarLayout = null;
    target.bannerLayout = null;
    target.banner = null;
    target.good_products_recommend = null;
    target.llBrandSpecial = null;
    target.llPlatoonForYou = null;
    target.llFairyTaster = null;
    target.llRealTime = null;
    target.llSalesFarmer = null;
    target.llBargainGroup = null;
    target.llFireValue = null;
    target.group_together_bargain_rv = null;
    target.goods_rank_rv = null;
    target.fire_value_several_times_second_text = null;

    // Listeners are removed through the kept views, which are then dropped.
    viewCardViewSearch.setOnClickListener(null);
    viewCardViewSearch = null;
    viewBrandSpecial.setOnClickListener(null);
    viewBrandSpecial = null;
    viewPlatoonForYou.setOnClickListener(null);
    viewPlatoonForYou = null;
    viewFairyTaster.setOnClickListener(null);
    viewFairyTaster = null;
    viewRealTime.setOnClickListener(null);
    viewRealTime = null;
    viewSalesFarmer.setOnClickListener(null);
    viewSalesFarmer = null;
    viewBargainGroup.setOnClickListener(null);
    viewBargainGroup = null;
    viewFireValue.setOnClickListener(null);
    viewFireValue = null;
  }
}
