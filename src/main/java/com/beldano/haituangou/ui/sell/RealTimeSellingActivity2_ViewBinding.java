/*
 * Assigns RealTimeSellingActivity2's seven view fields from the given source view. The constructor
 * looks each one up by id and type. unbind clears them again and throws if it is called a second
 * time. No click listeners are attached here, so there are no views to keep for later release.
 */
package com.beldano.haituangou.ui.sell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class RealTimeSellingActivity2_ViewBinding implements Unbinder {
  private RealTimeSellingActivity2 target;

  @UiThread
  public RealTimeSellingActivity2_ViewBinding(RealTimeSellingActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.realTimeUserDataUpdatedDaily = Utils.findRequiredViewAsType(source, R.id.real_time_user_data_updated_daily, "field 'realTimeUserDataUpdatedDaily'", TextView.class);
    target.hotMassProduct = Utils.findRequiredViewAsType(source, R.id.hot_mass_product, "field 'hotMassProduct'", TextView.class);
    target.helpFarmersLove = Utils.findRequiredViewAsType(source, R.id.help_farmers_love, "field 'helpFarmersLove'", TextView.class);
    target.luxurySelection = Utils.findRequiredViewAsType(source, R.id.luxury_selection, "field 'luxurySelection'", ImageView.class);
    target.flRealTimeSell = Utils.findRequiredViewAsType(source, R.id.fl_real_time_sell, "field 'flRealTimeSell'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeSellingActivity2 target = this.target;
    // Clearing target first makes a second unbind fail, rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity, which must not use them after
    // unbinding.
    target.toolbar = null;
    target.recycler_view = null;
    target.realTimeUserDataUpdatedDaily = null;
    target.hotMassProduct = null;
    target.helpFarmersLove = null;
    target.luxurySelection = null;
    target.flRealTimeSell = null;
  }
}
