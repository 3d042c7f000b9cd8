/*
 * Connects ApplyRefundActivity's three annotated view fields to views found in the inflated
 * layout, and later clears them. The constructor looks up each id in source and assigns the result
 * directly, which works because those fields are not private. findRequiredViewAsType throws if a
 * view is missing or of the wrong type, and names the field in its message.
 */
package com.beldano.haituangou.ui.post_sale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", NoScrollRecyclerView.class);
    target.recycler_view_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recycler_view_type'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second call to unbind throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the bound views.
    target.toolbar = null;
    target.recycler_view = null;
    target.recycler_view_type = null;
  }
}
