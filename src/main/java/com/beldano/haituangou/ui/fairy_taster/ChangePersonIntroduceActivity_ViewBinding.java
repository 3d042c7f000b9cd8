/*
 * Connects ChangePersonIntroduceActivity to its layout: it looks up the text box and the top-right
 * action view and wires that view's clicks to onViewClicked, and unbind later drops all of these
 * references.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ChangePersonIntroduceActivity_ViewBinding implements Unbinder {
  private ChangePersonIntroduceActivity target;

  private View viewRightTop;

  @UiThread
  public ChangePersonIntroduceActivity_ViewBinding(final ChangePersonIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_input_person_introduce = Utils.findRequiredViewAsType(source, R.id.et_input_person_introduce, "field 'et_input_person_introduce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_top, "method 'onViewClicked'");
    viewRightTop = view;
    // The debouncing listener ignores a second click that arrives before the first is handled,
    // which keeps one tap from sending the introduction twice.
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
    ChangePersonIntroduceActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_person_introduce = null;

    viewRightTop.setOnClickListener(null);
    viewRightTop = null;
  }
}
