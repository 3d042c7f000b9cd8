/*
 * Binds CertificationActivity's views to the inflated layout. The constructor looks up the toolbar
 * into mToolbar and routes btn_bind clicks to onViewClicked through a debouncing listener, and
 * unbind undoes both. The button view is kept in a field so unbind can detach its listener.
 */
package com.beldano.haituangou.ui.me.improve_info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View btnBindView;

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    btnBindView = view;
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
    CertificationActivity target = this.target;
    // A second unbind call fails here with a clear message instead of dereferencing the
    // already-nulled button field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
