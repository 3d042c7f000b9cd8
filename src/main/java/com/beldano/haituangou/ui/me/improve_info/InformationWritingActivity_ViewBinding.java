/*
 * Connects InformationWritingActivity's fields to views in the inflated layout. Clicks on the
 * three upload buttons and the submit button go to its onViewClicked, each through a debouncing
 * listener. Every view is found with a required lookup, so a missing id or a view of the wrong
 * class stops binding with an exception naming the field or method. The four click targets are
 * kept in fields so unbind can detach exactly those listeners.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class InformationWritingActivity_ViewBinding implements Unbinder {
  private InformationWritingActivity target;

  /**
   * Holds the same view as target.btnLegalRepresentative. It is kept separately because unbind
   * nulls the target's fields before it detaches the listeners.
   */
  private View btnLegalRepresentativeView;

  private View btnUploadLegalIdentityView;

  private View btnBusinessLicenseView;

  /**
   * btn_submit has no field on the activity, so this is the only reference the binding keeps to
   * it.
   */
  private View btnSubmitView;

  @UiThread
  public InformationWritingActivity_ViewBinding(final InformationWritingActivity target, View
      source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.rlLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.rl_legal_representative, "field 'rlLegalRepresentative'", RelativeLayout.class);
    target.rlUploadLegalIdentity = Utils.findRequiredViewAsType(source, R.id.rl_upload_legal_identity, "field 'rlUploadLegalIdentity'", RelativeLayout.class);
    target.rlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rl_business_license, "field 'rlBusinessLicense'", RelativeLayout.class);
    target.tvUploadLegalIdentity = Utils.findRequiredViewAsType(source, R.id.tv_upload_legal_identity, "field 'tvUploadLegalIdentity'", TextView.class);
    // The three upload buttons are both fields and click targets. findRequiredView checks that the
    // view exists, then castView checks that it is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_legal_representative, "field 'btnLegalRepresentative' and method 'onViewClicked'");
    target.btnLegalRepresentative = Utils.castView(view, R.id.btn_legal_representative, "field 'btnLegalRepresentative'", TextView.class);
    btnLegalRepresentativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_legal_identity, "field 'btnUploadLegalIdentity' and method 'onViewClicked'");
    target.btnUploadLegalIdentity = Utils.castView(view, R.id.btn_upload_legal_identity, "field 'btnUploadLegalIdentity'", TextView.class);
    btnUploadLegalIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_license, "field 'btnBusinessLicense' and method 'onViewClicked'");
    target.btnBusinessLicense = Utils.castView(view, R.id.btn_business_license, "field 'btnBusinessLicense'", TextView.class);
    btnBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit is looked up without a cast because only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    InformationWritingActivity target = this.target;
    // Reading the target into a local first lets the method null this.target and still clear the
    // activity's fields; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdentity = null;
    target.rlLegalRepresentative = null;
    target.rlUploadLegalIdentity = null;
    target.rlBusinessLicense = null;
    target.tvUploadLegalIdentity = null;
    target.btnLegalRepresentative = null;
    target.btnUploadLegalIdentity = null;
    target.btnBusinessLicense = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    btnLegalRepresentativeView.setOnClickListener(null);
    btnLegalRepresentativeView = null;
    btnUploadLegalIdentityView.setOnClickListener(null);
    btnUploadLegalIdentityView = null;
    btnBusinessLicenseView.setOnClickListener(null);
    btnBusinessLicenseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
