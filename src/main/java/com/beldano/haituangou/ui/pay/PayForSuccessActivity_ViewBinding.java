package com.beldano.haituangou.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;

/**
 * Connects PayForSuccessActivity's status icon, status text, view-order button, app bar and
 * refresh layout to the given source view, and removes those links in unbind. The view-order and
 * back-home buttons both send their clicks to onViewClicked, which tells them apart by view id.
 */
public class PayForSuccessActivity_ViewBinding implements Unbinder {
    private PayForSuccessActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewViewOrder;
    private View viewBackHome;

    @UiThread
    public PayForSuccessActivity_ViewBinding(final PayForSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.iconPayStatus = Utils.findRequiredViewAsType(source, R.id.icon_pay_status, "field 'iconPayStatus'", ImageView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder' and method 'onViewClicked'");
        target.btnViewOrder = Utils.castView(view, R.id.btn_view_order, "field 'btnViewOrder'", TextView.class);
        viewViewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
        viewBackHome = view;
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
        PayForSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconPayStatus = null;
        target.tvPayStatus = null;
        target.btnViewOrder = null;
        target.appBarLayout = null;
        target.mSwipeRefreshLayout = null;

        viewViewOrder.setOnClickListener(null);
        viewViewOrder = null;
        viewBackHome.setOnClickListener(null);
        viewBackHome = null;
    }
}
