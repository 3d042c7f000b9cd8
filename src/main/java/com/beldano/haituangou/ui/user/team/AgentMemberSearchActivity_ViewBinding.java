/*
 * Generated ButterKnife binder for AgentMemberSearchActivity. It assigns the four view fields and
 * sends clicks on ib_back and tv_start_search to onViewClicked. unbind undoes all of it.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.pelvebex.base.weight.ClearEditText;

public class AgentMemberSearchActivity_ViewBinding implements Unbinder {
  private AgentMemberSearchActivity target;

  /**
   * The two clickable views are kept apart from the target fields so unbind can still remove their
   * click listeners after those fields are nulled.
   */
  private View ibBackView;

  private View startSearchView;

  @UiThread
  public AgentMemberSearchActivity_ViewBinding(final AgentMemberSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before an earlier click has
    // finished, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_search has no click binding here. Its editor action listener is set in the activity's
    // setListener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMemberSearchActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.etSearch = null;
    target.tvStartSearch = null;
    target.mToolbar = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
  }
}
