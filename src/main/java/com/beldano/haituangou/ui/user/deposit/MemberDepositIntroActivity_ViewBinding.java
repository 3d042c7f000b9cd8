/*
 * Binds the amount text and the list of MemberDepositIntroActivity from a layout and clears both
 * on unbind; no click listeners are set.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class MemberDepositIntroActivity_ViewBinding implements Unbinder {
  private MemberDepositIntroActivity target;

  @UiThread
  public MemberDepositIntroActivity_ViewBinding(MemberDepositIntroActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.tvDepositAmount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_amount, "field 'tvDepositAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NoScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDepositIntroActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepositAmount = null;
    target.recyclerView = null;
  }
}
