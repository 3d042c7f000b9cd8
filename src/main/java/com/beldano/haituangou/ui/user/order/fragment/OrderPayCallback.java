/*
 * Receives the pay order loaded for a list row and opens the payment sheet over the order list
 * fragment.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import android.content.Context;

import com.beldano.haituangou.ui.pay.OrderPayFragment;
import com.beldano.haituangou.ui.pay.PayOrder;
import com.pelvebex.base.network.callback.LoadingObserver;

class OrderPayCallback extends LoadingObserver<PayOrder> {
    final UserOrderListFragment listFragment;

    OrderPayCallback(UserOrderListFragment UserOrderListFragment, Context context, int msg) {
        super(context, msg);
        this.listFragment = UserOrderListFragment;
    }

    @Override
    public void onSuccess(PayOrder result) {
        // Entrance 1 is set before the sheet is built; the sheet is shown in the fragment's child
        // manager under the tag pay.
        result.setPayEntrance(1);
        OrderPayFragment.newInstance(result)
                .show(listFragment.getChildFragmentManager(), "pay");

    }
}
