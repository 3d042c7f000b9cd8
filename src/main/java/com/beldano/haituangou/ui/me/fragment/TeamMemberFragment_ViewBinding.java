/*
 * Connects TeamMemberFragment to its views. The constructor looks up recycler_view2 and the
 * check_team_performance view in source, failing with the given description if either is missing,
 * and routes clicks to onViewClicked through a debouncing listener. unbind releases the fragment,
 * its field and the click listener, and can be called only once.
 */
package com.beldano.haituangou.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class TeamMemberFragment_ViewBinding implements Unbinder {
  private TeamMemberFragment target;

  /**
   * Kept so unbind can remove the click listener and drop the view reference.
   */
  private View viewCheckTeamPerformance;

  @UiThread
  public TeamMemberFragment_ViewBinding(final TeamMemberFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recycler_view2'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_team_performance, "method 'onViewClicked'");
    viewCheckTeamPerformance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view2 = null;

    viewCheckTeamPerformance.setOnClickListener(null);
    viewCheckTeamPerformance = null;
  }
}
