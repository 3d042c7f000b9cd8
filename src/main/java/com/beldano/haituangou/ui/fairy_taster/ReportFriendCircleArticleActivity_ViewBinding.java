/*
 * Assigns the report screen's five bound fields from the source view and fails if any id is
 * missing or has another type. unbind nulls those fields again. No click listeners are set here;
 * the activity attaches its own in setListener, so unbind has none to remove.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class ReportFriendCircleArticleActivity_ViewBinding implements Unbinder {
  private ReportFriendCircleArticleActivity target;

  @UiThread
  public ReportFriendCircleArticleActivity_ViewBinding(ReportFriendCircleArticleActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.input_report_content = Utils.findRequiredViewAsType(source, R.id.input_report_content, "field 'input_report_content'", EditText.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.btn_published_article = Utils.findRequiredViewAsType(source, R.id.btn_published_article, "field 'btn_published_article'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFriendCircleArticleActivity target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rl_content = null;
    target.input_report_content = null;
    target.rl_bottom = null;
    target.btn_published_article = null;
  }
}
