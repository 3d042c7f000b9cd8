/*
 * Binds UserOrderLogisticsInfoActivity's four view fields by id. The constructor assigns each
 * field and unbind clears them all; no listeners are set, so unbinding only nulls fields.
 */
package com.beldano.haituangou.ui.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UserOrderLogisticsInfoActivity_ViewBinding implements Unbinder {
  private UserOrderLogisticsInfoActivity target;

  @UiThread
  public UserOrderLogisticsInfoActivity_ViewBinding(UserOrderLogisticsInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // naming the field.
    target.ivLogisticsLogo = Utils.findRequiredViewAsType(source, R.id.iv_logistics_logo, "field 'ivLogisticsLogo'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderLogisticsInfoActivity target = this.target;
    // Only one unbind is allowed; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.ivLogisticsLogo = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNumber = null;
    target.recyclerView = null;
  }
}
