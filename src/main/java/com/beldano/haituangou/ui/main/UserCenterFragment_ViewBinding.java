/*
 * Binds the views of a user-center fragment layout to the fragment's fields and routes their
 * clicks to it, in the generated-binder style of the ButterKnife library. The constructor looks up
 * each view by resource id under a root view and assigns 27 fragment fields. It also installs
 * debouncing click listeners on 24 views, all of which call the same target.onViewClicked(v), so
 * the fragment has to tell clicks apart by v. The binding keeps its own references to those 24
 * views so that unbind() can detach their listeners and null the fragment's fields; unbind() may
 * run only once per binding.
 */
package com.beldano.haituangou.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks; it is set to null by unbind(), which is how a
   * second unbind() is detected.
   */
  private UserCenterFragment target;

  /**
   * Held only so unbind() can remove this view's click listener; the same holds for each of the
   * following *View fields.
   */
  private View rbAllView;

  private View rbWaitShipView;

  private View rbWaitReceivingView;

  private View rbAccountReviewView;

  private View rbReviewOrderView;

  private View rbPostSaleReviewView;

  private View rbDepositView;

  private View mBtnCompleteInfoView;

  private View mBtnSigningContractView;

  private View mBtnBankCardView;

  private View rbCustomerAgreementView;

  private View rbPrivacyAgreementView;

  private View tvAppIntroView;

  /**
   * Root view's R.id.toolbar_layout child; it has a click listener but no matching fragment field.
   */
  private View topView;

  /**
   * This field and clickTargetTwo through clickTargetTen hold listener-only views (member info,
   * address, service call, favorites, wait-evaluate, post-sale, partner, all orders, wallet,
   * settings) that are never assigned to the fragment.
   */
  private View clickTargetOne;

  private View clickTargetTwo;

  private View clickTargetThree;

  private View clickTargetFour;

  private View clickTargetFive;

  private View clickTargetSix;

  private View clickTargetSeven;

  private View clickTargetEight;

  private View clickTargetNine;

  private View clickTargetTen;

  /**
   * Must run on the main thread, with source as the inflated root that contains every id used
   * here; a missing id or a view of the wrong class throws, which leaves the fragment partly
   * bound.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up and casts in one step; the quoted text only names the
    // field in the error message if either step fails.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast with castView, so one lookup serves both uses; the local view variable is reused
    // for each such block.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    // The anonymous listener captures the final target parameter rather than this.target, so it
    // keeps calling the fragment until unbind() removes it; DebouncingOnClickListener drops extra
    // clicks that arrive before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wait_ship, "field 'rbWaitShip' and method 'onViewClicked'");
    target.rbWaitShip = Utils.castView(view, R.id.rb_wait_ship, "field 'rbWaitShip'", RadioButton.class);
    rbWaitShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wait_receiving, "field 'rbWaitReceiving' and method 'onViewClicked'");
    target.rbWaitReceiving = Utils.castView(view, R.id.rb_wait_receiving, "field 'rbWaitReceiving'", RadioButton.class);
    rbWaitReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_account_review, "field 'rbAccountReview' and method 'onViewClicked'");
    target.rbAccountReview = Utils.castView(view, R.id.rb_account_review, "field 'rbAccountReview'", RadioButton.class);
    rbAccountReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_review_order, "field 'rbReviewOrder' and method 'onViewClicked'");
    target.rbReviewOrder = Utils.castView(view, R.id.rb_review_order, "field 'rbReviewOrder'", RadioButton.class);
    rbReviewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_post_sale_review, "field 'rbPostSaleReview' and method 'onViewClicked'");
    target.rbPostSaleReview = Utils.castView(view, R.id.rb_post_sale_review, "field 'rbPostSaleReview'", RadioButton.class);
    rbPostSaleReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_deposit, "field 'rbDeposit' and method 'onViewClicked'");
    target.rbDeposit = Utils.castView(view, R.id.rb_deposit, "field 'rbDeposit'", RadioButton.class);
    rbDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings with no listener; only unbind() touches them again.
    target.ivMemberGrade = Utils.findRequiredViewAsType(source, R.id.iv_member_grade, "field 'ivMemberGrade'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mVPlaceholderContainer = Utils.findRequiredViewAsType(source, R.id.v_placeholder_container, "field 'mVPlaceholderContainer'", ViewGroup.class);
    // The three buttons below are cast to RadioButton, so the layout views with these ids must be
    // RadioButtons or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_complete_info, "field 'mBtnCompleteInfo' and method 'onViewClicked'");
    target.mBtnCompleteInfo = Utils.castView(view, R.id.btn_complete_info, "field 'mBtnCompleteInfo'", RadioButton.class);
    mBtnCompleteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signing_contract, "field 'mBtnSigningContract' and method 'onViewClicked'");
    target.mBtnSigningContract = Utils.castView(view, R.id.btn_signing_contract, "field 'mBtnSigningContract'", RadioButton.class);
    mBtnSigningContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank_card, "field 'mBtnBankCard' and method 'onViewClicked'");
    target.mBtnBankCard = Utils.castView(view, R.id.btn_bank_card, "field 'mBtnBankCard'", RadioButton.class);
    mBtnBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type at R.id.rl_deposit_container is
    // accepted.
    target.mItemPlaceolder = Utils.findRequiredView(source, R.id.rl_deposit_container, "field 'mItemPlaceolder'");
    view = Utils.findRequiredView(source, R.id.rb_customer_agreement, "field 'rbCustomerAgreement' and method 'onViewClicked'");
    target.rbCustomerAgreement = Utils.castView(view, R.id.rb_customer_agreement, "field 'rbCustomerAgreement'", RadioButton.class);
    rbCustomerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_privacy_agreement, "field 'rbPrivacyAgreement' and method 'onViewClicked'");
    target.rbPrivacyAgreement = Utils.castView(view, R.id.rb_privacy_agreement, "field 'rbPrivacyAgreement'", RadioButton.class);
    rbPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field tvAppIntro is filled from id R.id.rb_appintro and cast to RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_appintro, "field 'tvAppIntro' and method 'onViewClicked'");
    target.tvAppIntro = Utils.castView(view, R.id.rb_appintro, "field 'tvAppIntro'", RadioButton.class);
    tvAppIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and paging widgets bound without listeners; the fragment is expected to fill and
    // wire these itself.
    target.tvMyPartnerSum = Utils.findRequiredViewAsType(source, R.id.tv_my_partnerSum, "field 'tvMyPartnerSum'", TextView.class);
    target.tvMyWalletSum = Utils.findRequiredViewAsType(source, R.id.tv_my_walletSum, "field 'tvMyWalletSum'", TextView.class);
    target.llOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_container, "field 'llOrderContainer'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // From here on the views are bound for clicks only: the description passed names just the
    // method, and the view is stored solely in a binding field for later cleanup.
    view = Utils.findRequiredView(source, R.id.toolbar_layout, "method 'onViewClicked'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_member_info, "method 'onViewClicked'");
    clickTargetOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_address, "method 'onViewClicked'");
    clickTargetTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_service_call, "method 'onViewClicked'");
    clickTargetThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_favorites, "method 'onViewClicked'");
    clickTargetFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wait_evaluate, "method 'onViewClicked'");
    clickTargetFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_post_sale, "method 'onViewClicked'");
    clickTargetSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_partner, "method 'onViewClicked'");
    clickTargetSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onViewClicked'");
    clickTargetEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'onViewClicked'");
    clickTargetNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener-only view; the constructor binds 27 fields and 24 click targets in total.
    view = Utils.findRequiredView(source, R.id.rb_application_setting, "method 'onViewClicked'");
    clickTargetTen = view;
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
    // Copied to a local first because this.target is cleared before the fragment fields are
    // nulled.
    UserCenterFragment target = this.target;
    // A second call finds target already null and throws instead of dereferencing the view fields,
    // which were also nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call to unbind() hits the guard above, even if
    // something below throws.
    this.target = null;

    // Nulls every field the constructor assigned on the fragment, including the ones with
    // listeners, so the fragment no longer holds views from a discarded layout.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.mSwipeRefreshLayout = null;
    target.rbAll = null;
    target.rbWaitShip = null;
    target.rbWaitReceiving = null;
    target.rbAccountReview = null;
    target.rbReviewOrder = null;
    target.rbPostSaleReview = null;
    target.rbDeposit = null;
    target.ivMemberGrade = null;
    target.mAppBarLayout = null;
    target.toolbar = null;
    target.mVPlaceholderContainer = null;
    target.mBtnCompleteInfo = null;
    target.mBtnSigningContract = null;
    target.mBtnBankCard = null;
    target.mItemPlaceolder = null;
    target.rbCustomerAgreement = null;
    target.rbPrivacyAgreement = null;
    target.tvAppIntro = null;
    target.tvMyPartnerSum = null;
    target.tvMyWalletSum = null;
    target.llOrderContainer = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener captures the fragment, so each one is removed before the view reference is
    // dropped; otherwise a surviving view would keep calling target.onViewClicked and keep the
    // fragment reachable.
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbWaitShipView.setOnClickListener(null);
    rbWaitShipView = null;
    rbWaitReceivingView.setOnClickListener(null);
    rbWaitReceivingView = null;
    rbAccountReviewView.setOnClickListener(null);
    rbAccountReviewView = null;
    rbReviewOrderView.setOnClickListener(null);
    rbReviewOrderView = null;
    rbPostSaleReviewView.setOnClickListener(null);
    rbPostSaleReviewView = null;
    rbDepositView.setOnClickListener(null);
    rbDepositView = null;
    mBtnCompleteInfoView.setOnClickListener(null);
    mBtnCompleteInfoView = null;
    mBtnSigningContractView.setOnClickListener(null);
    mBtnSigningContractView = null;
    mBtnBankCardView.setOnClickListener(null);
    mBtnBankCardView = null;
    rbCustomerAgreementView.setOnClickListener(null);
    rbCustomerAgreementView = null;
    rbPrivacyAgreementView.setOnClickListener(null);
    rbPrivacyAgreementView = null;
    tvAppIntroView.setOnClickListener(null);
    tvAppIntroView = null;
    // The listener-only views get the same treatment; they are never fields of the fragment, so
    // these binding fields are the only way to reach their listeners.
    topView.setOnClickListener(null);
    topView = null;
    clickTargetOne.setOnClickListener(null);
    clickTargetOne = null;
    clickTargetTwo.setOnClickListener(null);
    clickTargetTwo = null;
    clickTargetThree.setOnClickListener(null);
    clickTargetThree = null;
    clickTargetFour.setOnClickListener(null);
    clickTargetFour = null;
    clickTargetFive.setOnClickListener(null);
    clickTargetFive = null;
    clickTargetSix.setOnClickListener(null);
    clickTargetSix = null;
    clickTargetSeven.setOnClickListener(null);
    clickTargetSeven = null;
    clickTargetEight.setOnClickListener(null);
    clickTargetEight = null;
    clickTargetNine.setOnClickListener(null);
    clickTargetNine = null;
    // After this call every view field of the binding is null, and the binding cannot be reused; a
    // new layout needs a new binding instance.
    clickTargetTen.setOnClickListener(null);
    clickTargetTen = null;
  }
}
