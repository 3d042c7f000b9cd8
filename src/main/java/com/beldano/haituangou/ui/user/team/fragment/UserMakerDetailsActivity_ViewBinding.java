/*
 * Binds the layout of UserMakerDetailsActivity. Each view is found by id, cast to the field's type
 * and assigned to the activity. The maker head image and the start and end time labels all forward
 * clicks to the single onViewClicked method through debounced listeners. Those three views are
 * also stored here so unbind can detach their listeners after nulling every field, and unbind may
 * run only once.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMakerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are gone, and a second unbind then throws.
   */
  private UserMakerDetailsActivity target;

  private View makerHeadView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public UserMakerDetailsActivity_ViewBinding(final UserMakerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The head image is fetched uncast first because it is both the ivMakerHead field and a click
    // source; castView then checks that it is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_maker_head, "field 'ivMakerHead' and method 'onViewClicked'");
    target.ivMakerHead = Utils.castView(view, R.id.iv_maker_head, "field 'ivMakerHead'", CircleImageView.class);
    makerHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMakerName = Utils.findRequiredViewAsType(source, R.id.tv_maker_name, "field 'tvMakerName'", TextView.class);
    target.btnTag = Utils.findRequiredViewAsType(source, R.id.btn_tag, "field 'btnTag'", ImageView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserWx = Utils.findRequiredViewAsType(source, R.id.tv_user_wx, "field 'tvUserWx'", TextView.class);
    // mRVTeam is only looked up here like the text fields; no adapter or listener is attached to
    // it.
    target.mRVTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mRVTeam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    startTimeView = view;
    // All three listeners call the same onViewClicked, so any per-view behaviour has to come from
    // the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMakerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMakerHead = null;
    target.tvMakerName = null;
    target.btnTag = null;
    target.tvUserPhone = null;
    target.tvUserWx = null;
    target.mRVTeam = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Each stored click view has its listener removed before its reference is dropped.
    makerHeadView.setOnClickListener(null);
    makerHeadView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
