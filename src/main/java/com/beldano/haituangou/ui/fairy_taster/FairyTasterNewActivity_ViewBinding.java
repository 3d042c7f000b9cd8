/*
 * Binds FairyTasterNewActivity's tab strip, pager and two image views from a source view by id,
 * without wiring any clicks. unbind nulls those four fields and may be called only once.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class FairyTasterNewActivity_ViewBinding implements Unbinder {
  private FairyTasterNewActivity target;

  /**
   * Each lookup throws if its id is absent or the view is not the requested class, so the layout
   * must contain all four views.
   */
  @UiThread
  public FairyTasterNewActivity_ViewBinding(FairyTasterNewActivity target, View source) {
    this.target = target;

    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TabLayout.class);
    target.view_paper_con = Utils.findRequiredViewAsType(source, R.id.view_paper_con, "field 'view_paper_con'", ViewPager2.class);
    target.image_publish = Utils.findRequiredViewAsType(source, R.id.image_publish, "field 'image_publish'", ImageView.class);
    target.image_search = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'image_search'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairyTasterNewActivity target = this.target;
    // Nulling this.target before clearing the fields makes a second unbind throw rather than
    // silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tab = null;
    target.view_paper_con = null;
    target.image_publish = null;
    target.image_search = null;
  }
}
