/*
 * Binds MeLevelChangeActivity's toolbar, list and two buttons by looking up each id in source and
 * assigning the matching field. unbind nulls those fields and drops the target, and may be called
 * only once.
 */
package com.beldano.haituangou.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class MeLevelChangeActivity_ViewBinding implements Unbinder {
  private MeLevelChangeActivity target;

  @UiThread
  public MeLevelChangeActivity_ViewBinding(MeLevelChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class, so a layout lacking any of these four ids fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.level_change_rv = Utils.findRequiredViewAsType(source, R.id.level_change_rv, "field 'level_change_rv'", RecyclerView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeLevelChangeActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.level_change_rv = null;
    target.btn_sure = null;
    target.btn_cancel = null;
  }
}
