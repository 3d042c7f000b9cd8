/*
 * Connects a SigningBankActivity to its inflated layout. The constructor looks up each required
 * view by id in the source view, casts it and assigns it to the activity's fields. It also
 * attaches debounced click listeners to the back button, the right-hand text and the submit
 * button, and all three forward to the activity's one onViewClicked(View). The three clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind works only
 * once after construction: it nulls the activity's view fields, removes the listeners and drops
 * the held views.
 */
package com.beldano.haituangou.ui.user.cloud_signing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.MarqueeTextView;
import com.pelvebex.base.weight.ClearEditText;

public class SigningBankActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which makes a second unbind throw.
   */
  private SigningBankActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View ibBackView;

  private View tvRightTextView;

  private View btnSubmitView;

  @UiThread
  public SigningBankActivity_ViewBinding(final SigningBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Lookup and cast in one call; no listener is attached, so this view is not kept for unbind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText' and method 'onViewClicked'");
    target.mTvRightText = Utils.castView(view, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", ClearEditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'mEtIdNumber'", ClearEditText.class);
    target.mEtBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'mEtBankNumber'", ClearEditText.class);
    target.mTvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'mTvBankInfo'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", MarqueeTextView.class);
    target.mTipsWrapper = Utils.findRequiredViewAsType(source, R.id.tips_wrapper, "field 'mTipsWrapper'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigningBankActivity target = this.target;
    // Calling unbind twice lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mToolbar = null;
    target.mEtRealName = null;
    target.mEtIdNumber = null;
    target.mEtBankNumber = null;
    target.mTvBankInfo = null;
    target.mEtPhone = null;
    target.mBtnSubmit = null;
    target.mTvTips = null;
    target.mTipsWrapper = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
