/*
 * Binds MeMyMemberActivity's toolbar and its NoScrollRecyclerView by id, and unbind clears both
 * fields and the target.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class MeMyMemberActivity_ViewBinding implements Unbinder {
  private MeMyMemberActivity target;

  @UiThread
  public MeMyMemberActivity_ViewBinding(MeMyMemberActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if recycler_view2 is absent or is not a NoScrollRecyclerView, which is the type the
    // activity field expects.
    target.recycler_view2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recycler_view2'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMyMemberActivity target = this.target;
    // Once the target is cleared, a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler_view2 = null;
  }
}
