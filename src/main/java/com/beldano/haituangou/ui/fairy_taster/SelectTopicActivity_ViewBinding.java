/*
 * Binds the topic screen's toolbar, flow layout and input field, and wires the add and finish
 * buttons to onViewClicked through debouncing listeners. The two buttons are kept in fields only
 * so that unbind can remove their listeners after it nulls the activity's views.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  private SelectTopicActivity target;

  private View viewAddTopic;

  private View viewFinish;

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    target.input_topic_content = Utils.findRequiredViewAsType(source, R.id.input_topic_content, "field 'input_topic_content'", EditText.class);
    // The buttons have no activity fields. A missing id still fails here, and the message names
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_add_topic, "method 'onViewClicked'");
    viewAddTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flow_layout = null;
    target.input_topic_content = null;

    // Removing the listeners drops their captured reference to the activity.
    viewAddTopic.setOnClickListener(null);
    viewAddTopic = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
