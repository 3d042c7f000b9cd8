/*
 * Attaches FeedbackActivity's three view fields and its click handler to the inflated layout, and
 * releases them again in unbind. Missing or mistyped views make the constructor throw at once. The
 * card and submit views are kept here so that their listeners can be removed, and unbind throws if
 * it is called a second time.
 */
package com.beldano.haituangou.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.pelvebex.base.weight.ClearEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is the already-cleared marker.
   */
  private FeedbackActivity target;

  /**
   * Held only for removing the listener in unbind.
   */
  private View feedbackWrapperView;

  private View submitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the view is missing or
    // not a ClearEditText.
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", ClearEditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    // One lookup serves both the mFeedbackWrapper field and its click listener.
    view = Utils.findRequiredView(source, R.id.feedback_wrapper, "field 'mFeedbackWrapper' and method 'onViewClicked'");
    target.mFeedbackWrapper = Utils.castView(view, R.id.feedback_wrapper, "field 'mFeedbackWrapper'", CardView.class);
    feedbackWrapperView = view;
    // Debouncing drops repeat taps until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button is looked up only to attach a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedback = null;
    target.mEtContact = null;
    target.mFeedbackWrapper = null;

    // Clearing the listeners stops the views from keeping the activity reachable.
    feedbackWrapperView.setOnClickListener(null);
    feedbackWrapperView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
