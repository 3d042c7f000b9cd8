/*
 * Connects the activity's annotated fields to views in the given root and routes taps on the
 * submit button to onViewClicked; unbind undoes all of it. The constructor is marked to run on the
 * UI thread, and unbind may be called only once, since a second call finds target cleared and
 * throws.
 */
package com.beldano.haituangou.ui.post_sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.weight.ClearEditText;

public class UserWriteReturnGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private UserWriteReturnGoodsInfoActivity target;

    /**
     * Kept so unbind can detach the click listener from the submit button.
     */
    private View viewSubmit;

    @UiThread
    public UserWriteReturnGoodsInfoActivity_ViewBinding(final UserWriteReturnGoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has another type, so a layout change breaks here rather than later.
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'tvGoodsSku'", TextView.class);
        target.tvGoodsSimplePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_simple_price, "field 'tvGoodsSimplePrice'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
        target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
        target.etLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'etLogisticsCompany'", ClearEditText.class);
        target.etLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.et_logistics_number, "field 'etLogisticsNumber'", ClearEditText.class);
        target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recyclerViewIcon'", NoScrollRecyclerView.class);
        target.llRefundAmount = Utils.findRequiredViewAsType(source, R.id.ll_refund_amount, "field 'llRefundAmount'", LinearLayout.class);
        target.tvReturnTypeName = Utils.findRequiredViewAsType(source, R.id.tv_return_type_name, "field 'tvReturnTypeName'", TextView.class);
        // The description names the target method, and findRequiredView fails the same way if the
        // submit button is absent.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        // The debouncing listener drops rapid repeat taps, which keeps a double tap from sending
        // the form twice.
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
        UserWriteReturnGoodsInfoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        // Nulls each view field so the activity stops holding views after unbinding.
        target.tvReceiverName = null;
        target.tvReceiverAddress = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSku = null;
        target.tvGoodsSimplePrice = null;
        target.tvGoodsCount = null;
        target.tvGoodsTotalPrice = null;
        target.tvRefundAmount = null;
        target.etLogisticsCompany = null;
        target.etLogisticsNumber = null;
        target.recyclerViewIcon = null;
        target.llRefundAmount = null;
        target.tvReturnTypeName = null;

        // Removing the listener stops a late tap from reaching the unbound activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

    }
}
