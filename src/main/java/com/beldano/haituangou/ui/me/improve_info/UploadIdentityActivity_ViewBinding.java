/*
 * Fills the activity's view fields from the given source view and sends clicks on the front slot,
 * the reverse slot and the confirm button to onViewClicked. The clickable views are also kept
 * here, so unbind can remove their listeners after it has cleared the activity's fields.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UploadIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UploadIdentityActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity field pointing to the same
   * view is cleared separately.
   */
  private View frontView;

  private View reverseView;

  private View sureView;

  @UiThread
  public UploadIdentityActivity_ViewBinding(final UploadIdentityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvIdentityType = Utils.findRequiredViewAsType(source, R.id.tv_identity_type, "field 'tvIdentityType'", TextView.class);
    // The description string names both the field and the method, for the message thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.upload_identity_person_front, "field 'uploadIdentityPersonFront' and method 'onViewClicked'");
    target.uploadIdentityPersonFront = Utils.castView(view, R.id.upload_identity_person_front, "field 'uploadIdentityPersonFront'", ImageView.class);
    frontView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap opens the
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_identity_person_reverse, "field 'uploadIdentityPersonReverse' and method 'onViewClicked'");
    target.uploadIdentityPersonReverse = Utils.castView(view, R.id.upload_identity_person_reverse, "field 'uploadIdentityPersonReverse'", ImageView.class);
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescriptionTip = Utils.findRequiredViewAsType(source, R.id.tv_description_tip, "field 'tvDescriptionTip'", TextView.class);
    // The confirm button is bound as a TextView, matching the activity field's type.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    sureView = view;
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
    UploadIdentityActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvIdentityType = null;
    target.uploadIdentityPersonFront = null;
    target.uploadIdentityPersonReverse = null;
    target.tvDescriptionTip = null;
    target.btnSure = null;

    // Removing the listeners drops each view's reference to the activity, whose fields were
    // cleared above.
    frontView.setOnClickListener(null);
    frontView = null;
    reverseView.setOnClickListener(null);
    reverseView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
