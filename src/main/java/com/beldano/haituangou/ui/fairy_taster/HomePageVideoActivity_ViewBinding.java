/*
 * Binds HomePageVideoActivity's player, expandable caption and comment text view from a source
 * view by id. Their clicks are wired by the activity itself. unbind clears the three fields and
 * throws if it is run twice.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.JzvdStdTikTok;
import com.beldano.haituangou.views.ExpandTextView;

public class HomePageVideoActivity_ViewBinding implements Unbinder {
  private HomePageVideoActivity target;

  /**
   * Throws if any id is missing or a view is not the expected class, including the custom
   * JzvdStdTikTok and ExpandTextView types.
   */
  @UiThread
  public HomePageVideoActivity_ViewBinding(HomePageVideoActivity target, View source) {
    this.target = target;

    target.jzvdStdTikTok = Utils.findRequiredViewAsType(source, R.id.jzvd_std_tik_tok, "field 'jzvdStdTikTok'", JzvdStdTikTok.class);
    target.expand_message = Utils.findRequiredViewAsType(source, R.id.expand_message, "field 'expand_message'", ExpandTextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageVideoActivity target = this.target;
    // A null target means unbind already ran; nulling this.target next is what makes a repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStdTikTok = null;
    target.expand_message = null;
    target.tv_comment = null;
  }
}
