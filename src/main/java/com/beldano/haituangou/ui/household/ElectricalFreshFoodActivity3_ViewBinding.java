/*
 * Looks up each view the activity binds by resource id, casts it to the field's type and assigns
 * it in the constructor. unbind clears the same six fields and drops the target reference. A
 * second unbind call therefore throws.
 */
package com.beldano.haituangou.ui.household;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.beldano.haituangou.R;

public class ElectricalFreshFoodActivity3_ViewBinding implements Unbinder {
    private ElectricalFreshFoodActivity3 target;

    @UiThread
    public ElectricalFreshFoodActivity3_ViewBinding(ElectricalFreshFoodActivity3 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has a different type.
        target.llTopBg = Utils.findRequiredViewAsType(source, R.id.llTopBg, "field 'llTopBg'", FrameLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
        target.recommendedTypeTop = Utils.findRequiredViewAsType(source, R.id.recommended_type_top, "field 'recommendedTypeTop'", TextView.class);
        target.recommendedCommodityRv = Utils.findRequiredViewAsType(source, R.id.recommended_commodity_rv, "field 'recommendedCommodityRv'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectricalFreshFoodActivity3 target = this.target;
        // The target is cleared before the fields, so unbinding twice is reported as an error
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTopBg = null;
        target.banner = null;
        target.recommendedTypeTop = null;
        target.recommendedCommodityRv = null;
        target.appBarLayout = null;
        target.mSwipeRefreshLayout = null;
    }
}
