/*
 * Generated ButterKnife binder for AgentMemberStructureActivity. It looks up recyclerView and
 * topLayout in the source view, assigns them, and sets them to null on unbind.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class AgentMemberStructureActivity_ViewBinding implements Unbinder {
  private AgentMemberStructureActivity target;

  @UiThread
  public AgentMemberStructureActivity_ViewBinding(AgentMemberStructureActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMemberStructureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws above rather than touching
    // the activity again.
    this.target = null;

    target.recyclerView = null;
    target.topLayout = null;
  }
}
