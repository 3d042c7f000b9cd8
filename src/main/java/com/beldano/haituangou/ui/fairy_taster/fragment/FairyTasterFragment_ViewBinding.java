/*
 * Binds the fragment's llToolbar field to the ll_toolbar view found in the given root, and sets it
 * back to null in unbind. The first unbind clears the target reference, so a second call throws
 * IllegalStateException.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.beldano.haituangou.R;

public class FairyTasterFragment_ViewBinding implements Unbinder{
  private FairyTasterFragment target;

  @UiThread
  public FairyTasterFragment_ViewBinding(FairyTasterFragment target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if the view is not a LinearLayout.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairyTasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
  }
}
