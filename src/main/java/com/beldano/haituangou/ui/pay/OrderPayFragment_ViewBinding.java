/*
 * Connects OrderPayFragment's amount text and its two buttons to the inflated view, and removes
 * those links again in unbind. Both buttons route their clicks to onViewClicked, which tells them
 * apart by view id.
 */
package com.beldano.haituangou.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.beldano.haituangou.R;

public class OrderPayFragment_ViewBinding implements Unbinder {
    private OrderPayFragment target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View viewNowPay;
    private View viewCancel;

    @UiThread
    public OrderPayFragment_ViewBinding(final OrderPayFragment target, View source) {
        this.target = target;

        View view;
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_now_pay, "field 'btnNowPay' and method 'onViewClicked'");
        target.btnNowPay = Utils.castView(view, R.id.btn_now_pay, "field 'btnNowPay'", MaterialButton.class);
        viewNowPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        viewCancel = view;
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
        OrderPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayAmount = null;
        target.btnNowPay = null;

        viewNowPay.setOnClickListener(null);
        viewNowPay = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
