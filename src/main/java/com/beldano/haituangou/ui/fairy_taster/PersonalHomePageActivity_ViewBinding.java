/*
 * Binds PersonalHomePageActivity's annotated fields to views in the source hierarchy and routes
 * five click targets to its onViewClicked. The constructor looks up every view by id through
 * ButterKnife's Utils helpers and fails when one is missing or has the wrong type. The clicked
 * views are kept in this class's own fields, so unbind can detach their listeners after it clears
 * the activity's references. unbind may run only once.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which uses null as its already-cleared
   * marker.
   */
  private PersonalHomePageActivity target;

  /**
   * Only this target also has a field on the activity. All five are held here so unbind can still
   * reach them to remove listeners.
   */
  private View viewIntroduceContent;

  private View viewGetPraise;

  private View viewShare;

  private View viewFollow;

  private View viewFans;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.home_page_top_icon = Utils.findRequiredViewAsType(source, R.id.home_page_top_icon, "field 'home_page_top_icon'", CircleImageView.class);
    target.home_page_top_name = Utils.findRequiredViewAsType(source, R.id.home_page_top_name, "field 'home_page_top_name'", TextView.class);
    target.home_page_top_introduce = Utils.findRequiredViewAsType(source, R.id.home_page_top_introduce, "field 'home_page_top_introduce'", TextView.class);
    target.home_page_top_introduce_icon = Utils.findRequiredViewAsType(source, R.id.home_page_top_introduce_icon, "field 'home_page_top_introduce_icon'", ImageView.class);
    target.tv_get_praise_sum = Utils.findRequiredViewAsType(source, R.id.tv_get_praise_sum, "field 'tv_get_praise_sum'", TextView.class);
    target.tv_share_sum = Utils.findRequiredViewAsType(source, R.id.tv_share_sum, "field 'tv_share_sum'", TextView.class);
    target.tv_follow_sum = Utils.findRequiredViewAsType(source, R.id.tv_follow_sum, "field 'tv_follow_sum'", TextView.class);
    target.tv_fans_sum = Utils.findRequiredViewAsType(source, R.id.tv_fans_sum, "field 'tv_fans_sum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // This view is both a bound field and a click target. It is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_introduce_content, "field 'rl_introduce_content' and method 'onViewClicked'");
    target.rl_introduce_content = Utils.castView(view, R.id.rl_introduce_content, "field 'rl_introduce_content'", RelativeLayout.class);
    viewIntroduceContent = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four targets have no activity field. Their description names only the method, for
    // the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_get_praise, "method 'onViewClicked'");
    viewGetPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onViewClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fans, "method 'onViewClicked'");
    viewFans = view;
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
    PersonalHomePageActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any repeat call.
    this.target = null;

    target.home_page_top_icon = null;
    target.home_page_top_name = null;
    target.home_page_top_introduce = null;
    target.home_page_top_introduce_icon = null;
    target.tv_get_praise_sum = null;
    target.tv_share_sum = null;
    target.tv_follow_sum = null;
    target.tv_fans_sum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rl_introduce_content = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    viewIntroduceContent.setOnClickListener(null);
    viewIntroduceContent = null;
    viewGetPraise.setOnClickListener(null);
    viewGetPraise = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
  }
}
