/*
 * Binds a ShareWxCircleHintFrgament to its layout as a ButterKnife Unbinder. The constructor looks
 * up two MaterialButtons and three TextViews inside the given root view and stores them in the
 * fragment's fields. It also routes both buttons' clicks to the fragment's onViewClicked, which
 * can tell them apart by the clicked view. unbind reverses this by clearing the fragment fields
 * and detaching the click listeners, and it may run only once per binding.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;

public class ShareWxCircleHintFrgament_ViewBinding implements Unbinder {
  private ShareWxCircleHintFrgament target;

  /**
   * Kept here because unbind nulls the fragment's own field first and still needs this view to
   * remove its listener.
   */
  private View cancelButtonView;

  private View openWxButtonView;

  @UiThread
  public ShareWxCircleHintFrgament_ViewBinding(ShareWxCircleHintFrgament target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout has no view
    // with this id, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", MaterialButton.class);
    cancelButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just passed
    // on, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_wx, "field 'mBtnOpenWx' and method 'onViewClicked'");
    target.mBtnOpenWx = Utils.castView(view, R.id.btn_open_wx, "field 'mBtnOpenWx'", MaterialButton.class);
    openWxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvHintTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_title1, "field 'mTvHintTitle1'", TextView.class);
    target.mTvHintTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_title2, "field 'mTvHintTitle2'", TextView.class);
    target.mTvHintTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_title3, "field 'mTvHintTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWxCircleHintFrgament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind call fails the check above
    // instead of touching views that were already released.
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnOpenWx = null;
    target.mTvHintTitle1 = null;
    target.mTvHintTitle2 = null;
    target.mTvHintTitle3 = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    openWxButtonView.setOnClickListener(null);
    openWxButtonView = null;
  }
}
