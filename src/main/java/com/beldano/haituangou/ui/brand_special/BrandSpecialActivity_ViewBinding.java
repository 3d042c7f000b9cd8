/*
 * Connects BrandSpecialActivity's annotated fields to views in the given layout root and clears
 * them again. The constructor looks up each id and casts the view to the field's type; a missing
 * or mistyped view makes the lookup fail. unbind nulls the same three fields and drops its
 * reference to the activity, so a second unbind throws IllegalStateException.
 */
package com.beldano.haituangou.ui.brand_special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BrandSpecialActivity_ViewBinding implements Unbinder {
  private BrandSpecialActivity target;

  @UiThread
  public BrandSpecialActivity_ViewBinding(BrandSpecialActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mvp_tabs, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
