/*
 * Connects FairyTasterActivity to its layout by looking up the header row, avatar, title texts,
 * toolbar, tab indicator, pager and tab container, and wires header clicks to onViewClicked.
 * unbind clears each of these fields on the activity and removes the click listener, after which
 * the binding cannot be used again.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.views.NoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FairyTasterActivity_ViewBinding implements Unbinder {
  private FairyTasterActivity target;

  private View viewLlTop;

  @UiThread
  public FairyTasterActivity_ViewBinding(final FairyTasterActivity target, View source) {
    this.target = target;

    View view;
    // The header row is looked up once and used both for the llTop field and as the click source,
    // so a missing or wrongly typed view fails here with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    viewLlTop = view;
    // Debounced so a quick double tap does not open the personal home page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.brand_special_top_icon = Utils.findRequiredViewAsType(source, R.id.brand_special_top_icon, "field 'brand_special_top_icon'", CircleImageView.class);
    target.brand_special_top_title = Utils.findRequiredViewAsType(source, R.id.brand_special_top_title, "field 'brand_special_top_title'", TextView.class);
    target.brand_special_top_sub_title = Utils.findRequiredViewAsType(source, R.id.brand_special_top_sub_title, "field 'brand_special_top_sub_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // The pager must be a NoScrollViewPager, since the activity calls setNoScroll on it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'mViewPager'", NoScrollViewPager.class);
    target.ll_magic_indicator = Utils.findRequiredViewAsType(source, R.id.ll_magic_indicator, "field 'll_magic_indicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairyTasterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.brand_special_top_icon = null;
    target.brand_special_top_title = null;
    target.brand_special_top_sub_title = null;
    target.toolbar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.ll_magic_indicator = null;

    // The listener is removed from the saved view so the view no longer holds the activity through
    // it.
    viewLlTop.setOnClickListener(null);
    viewLlTop = null;
  }
}
