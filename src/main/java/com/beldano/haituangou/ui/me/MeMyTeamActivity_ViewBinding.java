/*
 * Looks up three required views of MeMyTeamActivity inside the given source view and stores them
 * in its fields, then sends debounced clicks on tv_search to onViewClicked; unbind later nulls
 * those fields and detaches that listener.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.beldano.haituangou.R;

public class MeMyTeamActivity_ViewBinding implements Unbinder {
  private MeMyTeamActivity target;

  /**
   * Holds the tv_search view only so unbind can remove its listener, since that view has no field
   * on the activity.
   */
  private View clickableView;

  @UiThread
  public MeMyTeamActivity_ViewBinding(final MeMyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.civ_image_head = Utils.findRequiredViewAsType(source, R.id.civ_image_head, "field 'civ_image_head'", CircleImageView.class);
    target.tv_name_head = Utils.findRequiredViewAsType(source, R.id.tv_name_head, "field 'tv_name_head'", TextView.class);
    // The click view is found by id alone; the string names the method in the error raised if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    clickableView = view;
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
    MeMyTeamActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.civ_image_head = null;
    target.tv_name_head = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
