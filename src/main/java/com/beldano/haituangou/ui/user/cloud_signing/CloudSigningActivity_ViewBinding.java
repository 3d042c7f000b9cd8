/*
 * Binds CloudSigningActivity's annotated fields to views found by id in the source view and sends
 * btn_submit clicks to onViewClicked. unbind undoes all of this.
 */
package com.beldano.haituangou.ui.user.cloud_signing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.pelvebex.base.weight.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CloudSigningActivity_ViewBinding implements Unbinder {
  private CloudSigningActivity target;

  private View btnSubmitView;

  @UiThread
  public CloudSigningActivity_ViewBinding(final CloudSigningActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has a different type, so a layout
    // change fails at bind time rather than later.
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", ClearEditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'mEtIdNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudSigningActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRealName = null;
    target.mFlowLayout = null;
    target.mEtIdNumber = null;
    target.mBtnSubmit = null;

    // Detaching the listener drops its reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
