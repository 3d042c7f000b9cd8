/*
 * Binds the fragment's recycler_view field to the recycler_view view found in the given root, and
 * sets it back to null in unbind. The first unbind clears the target reference, so any later call
 * throws IllegalStateException.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldano.haituangou.R;

public class FairyTasterNewListFragment_ViewBinding implements Unbinder{
  private FairyTasterNewListFragment target;

  @UiThread
  public FairyTasterNewListFragment_ViewBinding(FairyTasterNewListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the root or is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairyTasterNewListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
