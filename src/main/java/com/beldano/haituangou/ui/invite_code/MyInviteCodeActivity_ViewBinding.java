/*
 * Binds the seven view fields of MyInviteCodeActivity from its inflated layout and sets them back
 * to null on unbind. It attaches no listeners; the activity sets its own click listeners in
 * setListener. Each lookup is required, so a layout that lacks one of these ids, or holds a view
 * of another type, fails here when binding runs rather than later at first use.
 */
package com.beldano.haituangou.ui.invite_code;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * already released.
   */
  private MyInviteCodeActivity target;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target, View source) {
    this.target = target;

    // The view id and the field's declared type must both match the layout; the quoted field name
    // appears in the error message if the lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The avatar must be a CircleImageView in the layout, because the activity's field has that
    // type.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.invite_imageView, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvMyInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_my_invitation_code, "field 'tvMyInviteCode'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.invite_countdown, "field 'tvCountdown'", TextView.class);
    target.btnUpdateInviteCode = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btnUpdateInviteCode'", TextView.class);
    // The copy button is bound as a CardView, which the activity uses as a clickable container.
    target.cvCopyInviteCode = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'cvCopyInviteCode'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the line after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views, so the layout can be
    // freed with it.
    target.mToolbar = null;
    target.ivHeadIcon = null;
    target.tvInviteName = null;
    target.tvMyInviteCode = null;
    target.tvCountdown = null;
    target.btnUpdateInviteCode = null;
    target.cvCopyInviteCode = null;
  }
}
