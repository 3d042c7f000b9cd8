/*
 * Binds the tab layout, view pager and empty layout of PreviousGoodsActivitiesActivity by id, and
 * releases them again. Each lookup is required, so a layout without one of these ids makes
 * construction throw.
 */
package com.beldano.haituangou.ui.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.EmptyLayout;

public class PreviousGoodsActivitiesActivity_ViewBinding implements Unbinder {
  private PreviousGoodsActivitiesActivity target;

  @UiThread
  public PreviousGoodsActivitiesActivity_ViewBinding(PreviousGoodsActivitiesActivity target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousGoodsActivitiesActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be released while the activity object lives on.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.emptyLayout = null;
  }
}
