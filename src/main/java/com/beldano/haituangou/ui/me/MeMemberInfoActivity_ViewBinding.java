/*
 * Binds MeMemberInfoActivity's toolbar and attaches a DebouncingOnClickListener to each of its
 * three buttons, each forwarding the click to onViewClicked. It keeps a reference to each button
 * so that unbind can detach the listener and release the view as well as the toolbar field.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class MeMemberInfoActivity_ViewBinding implements Unbinder {
  private MeMemberInfoActivity target;

  /**
   * Held only so unbind can remove the listener from this button; viewComplaint and
   * viewOutOfContact serve the same purpose.
   */
  private View viewLevelChange;

  private View viewComplaint;

  private View viewOutOfContact;

  @UiThread
  public MeMemberInfoActivity_ViewBinding(MeMemberInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, so the layout must contain all three buttons.
    view = Utils.findRequiredView(source, R.id.btn_level_change, "method 'onViewClicked'");
    viewLevelChange = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complaint, "method 'onViewClicked'");
    viewComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out_of_contact, "method 'onViewClicked'");
    viewOutOfContact = view;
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
    MeMemberInfoActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Listeners are detached before the references are dropped, so the buttons no longer point
    // back into the activity.
    viewLevelChange.setOnClickListener(null);
    viewLevelChange = null;
    viewComplaint.setOnClickListener(null);
    viewComplaint = null;
    viewOutOfContact.setOnClickListener(null);
    viewOutOfContact = null;
  }
}
