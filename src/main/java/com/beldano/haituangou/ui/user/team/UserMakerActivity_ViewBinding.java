/*
 * Connects UserMakerActivity's twelve bound fields to views in source and sends clicks on the two
 * cards to onViewClicked. The constructor assigns every field by id and fails at once on a missing
 * id or a wrong type. It keeps the two card views in private fields because unbind still needs
 * them to detach listeners after the activity's own fields are nulled. unbind runs at most once:
 * it clears the target reference first, then each field, then the two listeners.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class UserMakerActivity_ViewBinding implements Unbinder {
    private UserMakerActivity target;

    /**
     * References used only by unbind, since the activity's own card fields are already null when
     * the listeners are removed.
     */
    private View viewCardDirect;
    private View viewCardNotDirect;

    @UiThread
    public UserMakerActivity_ViewBinding(UserMakerActivity target, View source) {
        this.target = target;

        View view;
        target.tvDailyIncrease = Utils.findRequiredViewAsType(source, R.id.tv_daily_increase, "field 'tvDailyIncrease'", TextView.class);
        target.tvYesterdayNumber = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_number, "field 'tvYesterdayNumber'", TextView.class);
        target.tvDirectNumber = Utils.findRequiredViewAsType(source, R.id.tv_direct_number, "field 'tvDirectNumber'", TextView.class);
        target.tvNotDirectNumber = Utils.findRequiredViewAsType(source, R.id.tv_not_direct_number, "field 'tvNotDirectNumber'", TextView.class);
        target.tvDirectTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_direct_total_number, "field 'tvDirectTotalNumber'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The card is looked up once and serves both the cardViewDirect field and the click
        // binding, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.card_view_direct, "field 'cardViewDirect' and method 'onViewClicked'");
        target.cardViewDirect = Utils.castView(view, R.id.card_view_direct, "field 'cardViewDirect'", MaterialCardView.class);
        viewCardDirect = view;
        // Debounced, so a second tap in quick succession is dropped before it reaches
        // onViewClicked, which tells the two cards apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lookup checks the type against NoScrollRecyclerView, so the layout must use that
        // class for this id or binding throws.
        target.recyclerViewDirect = Utils.findRequiredViewAsType(source, R.id.recycler_view_direct, "field 'recyclerViewDirect'", NoScrollRecyclerView.class);
        target.tvNotDirectTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_not_direct_total_number, "field 'tvNotDirectTotalNumber'", TextView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'ivArrow2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.card_view_not_direct, "field 'cardViewNotDirect' and method 'onViewClicked'");
        target.cardViewNotDirect = Utils.castView(view, R.id.card_view_not_direct, "field 'cardViewNotDirect'", MaterialCardView.class);
        viewCardNotDirect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewNotDirect = Utils.findRequiredViewAsType(source, R.id.recycler_view_not_direct, "field 'recyclerViewNotDirect'", NoScrollRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMakerActivity target = this.target;
        // A second call throws because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDailyIncrease = null;
        target.tvYesterdayNumber = null;
        target.tvDirectNumber = null;
        target.tvNotDirectNumber = null;
        target.tvDirectTotalNumber = null;
        target.ivArrow = null;
        target.cardViewDirect = null;
        target.recyclerViewDirect = null;
        target.tvNotDirectTotalNumber = null;
        target.ivArrow2 = null;
        target.cardViewNotDirect = null;
        target.recyclerViewNotDirect = null;

        // Detaching the listeners stops the cards from calling into the activity after unbinding.
        viewCardDirect.setOnClickListener(null);
        viewCardDirect = null;
        viewCardNotDirect.setOnClickListener(null);
        viewCardNotDirect = null;
    }
}
