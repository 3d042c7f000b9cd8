/*
 * Binds ImproveInformationActivity's toolbar field and wires btn_start to onViewClicked through
 * ButterKnife's debouncing click listener, which drops repeat clicks that arrive in quick
 * succession. unbind clears the toolbar field and detaches the listener, so the views stop
 * referencing the activity.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
  private ImproveInformationActivity target;

  private View btnStartView;

  @UiThread
  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target, View
      source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws with the given description if the layout lacks btn_start, so a
    // renamed id fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
