/*
 * Binds MyWalletActivity's annotated fields to views found in the given root and routes clicks on
 * six views to onViewClicked; ButterKnife.bind in the activity's initView finds this class by its
 * name. The constructor fills the fields and attaches listeners, and unbind clears the same fields
 * and listeners in the reverse direction. Three views are both fields and click targets, and three
 * are click targets only; all six are kept in this object's fields so that unbind can remove their
 * listeners. unbind may run only once, because it nulls target first and a second call then
 * throws.
 */
package com.beldano.haituangou.ui.me.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Holds the activity and the clickable views between binding and unbind.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * Kept separately from the activity's fields because unbind needs the views to detach
     * listeners after the activity fields are nulled.
     */
    private View tvMyAssetsNumberView;
    private View rlAddBankCardView;
    private View ivLookNumbersView;
    /**
     * The three views from here down have click handlers but no activity field, so these
     * references are the only handles to them.
     */
    private View withdrawalView;
    private View withdrawalRecordView;
    private View bankManagerView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvName=Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHeadPortrait=Utils.findRequiredViewAsType(source, R.id.tv_head_portrait, "field 'tvHeadPortrait'", CircleImageView.class);

        // A view that is both a field and a click target is looked up once, cast for the field,
        // and then given the listener.
        View viewSource = Utils.findRequiredView(source, R.id.tv_my_assets_number, "field 'tvMyAssetsNumber' and method 'onViewClicked'");
        target.tvMyAssetsNumber = Utils.castView(viewSource, R.id.tv_my_assets_number, "field 'tvMyAssetsNumber'", TextView.class);
        tvMyAssetsNumberView = viewSource;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // does not start two requests or two navigations.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlBankCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_card_info, "field 'rlBankCardInfo'", RelativeLayout.class);

        viewSource = Utils.findRequiredView(source, R.id.rl_add_bank_card, "field 'rlAddBankCard' and method 'onViewClicked'");
        target.rlAddBankCard = Utils.castView(viewSource, R.id.rl_add_bank_card, "field 'rlAddBankCard'", RelativeLayout.class);
        rlAddBankCardView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSource = Utils.findRequiredView(source, R.id.iv_look_numbers, "field 'ivLookNumbers' and method 'onViewClicked'");
        target.ivLookNumbers = Utils.castView(viewSource, R.id.iv_look_numbers, "field 'ivLookNumbers'", ImageView.class);
        ivLookNumbersView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvBankCardName = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
        target.tvAddBankCardTime = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_time, "field 'tvAddBankCardTime'", TextView.class);
        target.tv_waiting_posting_money = Utils.findRequiredViewAsType(source, R.id.tv_waiting_posting_money, "field 'tv_waiting_posting_money'", TextView.class);

        // Click-only view: no activity field is assigned, just the listener that forwards to
        // onViewClicked.
        viewSource = Utils.findRequiredView(source, R.id.withdrawal_view, "method 'onViewClicked'");
        this.withdrawalView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSource = Utils.findRequiredView(source, R.id.withdrawal_record_view, "method 'onViewClicked'");
        this.withdrawalRecordView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSource = Utils.findRequiredView(source, R.id.bank_manager_view, "method 'onViewClicked'");
        this.bankManagerView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the method null the field and still clear the
        // activity's views.
        MyWalletActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this binding no longer holds the activity.
        this.target = null;

        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;

        target.tvName = null;
        target.tvHeadPortrait = null;

        target.tvMyAssetsNumber = null;
        target.rlBankCardInfo = null;
        target.rlAddBankCard = null;
        target.ivLookNumbers = null;
        target.tvBankCardName = null;
        target.tvAddBankCardTime = null;
        target.tv_waiting_posting_money = null;
        // Each listener is removed before the view reference is dropped, so the views no longer
        // call back into the activity.
        tvMyAssetsNumberView.setOnClickListener(null);

        tvMyAssetsNumberView = null;
        rlAddBankCardView.setOnClickListener(null);

        rlAddBankCardView = null;
        ivLookNumbersView.setOnClickListener(null);
        ivLookNumbersView = null;
        withdrawalView.setOnClickListener(null);
        withdrawalView = null;
        withdrawalRecordView.setOnClickListener(null);
        withdrawalRecordView = null;
        bankManagerView.setOnClickListener(null);
        bankManagerView = null;
    }
}
