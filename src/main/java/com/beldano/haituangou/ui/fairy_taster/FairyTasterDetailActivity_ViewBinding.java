/*
 * Binds the detail screen's views from a source view hierarchy into fields of a
 * FairyTasterDetailActivity, and sends clicks on eight of them to the activity's single
 * onViewClicked method. The constructor looks up each view by resource id and casts it to the
 * field's type. It also keeps its own reference to every clickable view so that unbind can detach
 * the listeners later. unbind may run only once per binding: it nulls every bound field on the
 * activity, then removes the listeners and drops its own references.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class FairyTasterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind call is detected.
   */
  private FairyTasterDetailActivity target;

  /**
   * The clickable views are stored here apart from the activity's fields because unbind nulls
   * those fields first and still needs these references to clear the listeners.
   */
  private View iconView;

  private View focusOnView;

  private View detailView;

  private View editContentsView;

  private View commentView;

  private View likeView;

  private View shareView;

  private View sendView;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing from source or, for typed
   * lookups, if the view is not the expected class. The quoted string names the field, and the
   * method where there is one, in that error. If a lookup fails partway through, the fields
   * assigned before it stay set on target.
   */
  @UiThread
  public FairyTasterDetailActivity_ViewBinding(final FairyTasterDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup gives a plain View to attach the listener
    // to, while castView produces the typed field.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The icon is the first of eight views that all call the same onViewClicked, which receives
    // the tapped view itself, so any per-button behaviour has to come from the view passed in.
    // Each listener is a debouncing one, so rapid repeated taps are filtered before they reach the
    // handler.
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_icon, "field 'item_fairy_taster_icon' and method 'onViewClicked'");
    target.item_fairy_taster_icon = Utils.castView(view, R.id.item_fairy_taster_icon, "field 'item_fairy_taster_icon'", CircleImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.item_fairy_taster_title = Utils.findRequiredViewAsType(source, R.id.item_fairy_taster_title, "field 'item_fairy_taster_title'", TextView.class);
    target.item_fairy_taster_subtitle = Utils.findRequiredViewAsType(source, R.id.item_fairy_taster_subtitle, "field 'item_fairy_taster_subtitle'", TextView.class);
    target.item_fairy_taster_title_content = Utils.findRequiredViewAsType(source, R.id.item_fairy_taster_title_content, "field 'item_fairy_taster_title_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_to_focus_on, "field 'item_fairy_taster_to_focus_on' and method 'onViewClicked'");
    target.item_fairy_taster_to_focus_on = Utils.castView(view, R.id.item_fairy_taster_to_focus_on, "field 'item_fairy_taster_to_focus_on'", TextView.class);
    focusOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_to_detail, "field 'item_fairy_taster_to_detail' and method 'onViewClicked'");
    target.item_fairy_taster_to_detail = Utils.castView(view, R.id.item_fairy_taster_to_detail, "field 'item_fairy_taster_to_detail'", ImageView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_vp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'banner_vp'", ViewPager2.class);
    target.tv_banner_number_indicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_number_indicator, "field 'tv_banner_number_indicator'", TextView.class);
    target.item_fairy_taster_content = Utils.findRequiredViewAsType(source, R.id.item_fairy_taster_content, "field 'item_fairy_taster_content'", TextView.class);
    target.item_fairy_taster_no_contents = Utils.findRequiredViewAsType(source, R.id.item_fairy_taster_no_contents, "field 'item_fairy_taster_no_contents'", TextView.class);
    // view_line is bound as a plain View with no cast, so any view type under that id is accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The field recycler_view maps to the layout id recyclerview. The two names differ, so
    // renaming one does not rename the other.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_to_edit_contents, "field 'item_fairy_taster_to_edit_contents' and method 'onViewClicked'");
    target.item_fairy_taster_to_edit_contents = Utils.castView(view, R.id.item_fairy_taster_to_edit_contents, "field 'item_fairy_taster_to_edit_contents'", TextView.class);
    editContentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_to_comment, "field 'item_fairy_taster_to_comment' and method 'onViewClicked'");
    target.item_fairy_taster_to_comment = Utils.castView(view, R.id.item_fairy_taster_to_comment, "field 'item_fairy_taster_to_comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The like control is a Switch, but it is wired through a click listener like the others. By
    // the time onViewClicked runs, the switch has already changed its checked state, because a
    // compound button toggles before it invokes its click listener.
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_like, "field 'item_fairy_taster_like' and method 'onViewClicked'");
    target.item_fairy_taster_like = Utils.castView(view, R.id.item_fairy_taster_like, "field 'item_fairy_taster_like'", Switch.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_fairy_taster_to_share, "field 'item_fairy_taster_to_share' and method 'onViewClicked'");
    target.item_fairy_taster_to_share = Utils.castView(view, R.id.item_fairy_taster_to_share, "field 'item_fairy_taster_to_share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment row and its EditText are plain fields with no handlers. Only tvSend below reacts
    // to clicks, so sending the typed text also goes through onViewClicked.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    sendView = view;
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
    FairyTasterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access to these fields on the activity sees null.
    target.appBarLayout = null;
    target.mSwipeRefreshLayout = null;
    target.item_fairy_taster_icon = null;
    target.item_fairy_taster_title = null;
    target.item_fairy_taster_subtitle = null;
    target.item_fairy_taster_title_content = null;
    target.item_fairy_taster_to_focus_on = null;
    target.item_fairy_taster_to_detail = null;
    target.banner = null;
    target.banner_vp = null;
    target.tv_banner_number_indicator = null;
    target.item_fairy_taster_content = null;
    target.item_fairy_taster_no_contents = null;
    target.view_line = null;
    target.recycler_view = null;
    target.item_fairy_taster_to_edit_contents = null;
    target.item_fairy_taster_to_comment = null;
    target.item_fairy_taster_like = null;
    target.item_fairy_taster_to_share = null;
    target.llComment = null;
    target.etComment = null;
    target.tvSend = null;

    // Listeners are removed through the stored views, because target's fields are already null at
    // this point. Removing them stops later clicks from reaching onViewClicked on an activity that
    // has been unbound.
    iconView.setOnClickListener(null);
    iconView = null;
    focusOnView.setOnClickListener(null);
    focusOnView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    editContentsView.setOnClickListener(null);
    editContentsView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
