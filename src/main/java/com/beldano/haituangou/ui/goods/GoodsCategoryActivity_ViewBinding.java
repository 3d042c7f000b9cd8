/*
 * Connects GoodsCategoryActivity's recyclerView and emptyLayout fields to views found by id inside
 * a source view. The constructor assigns both fields, and unbind sets them back to null. unbind
 * works once per binding.
 */
package com.beldano.haituangou.ui.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.EmptyLayout;

public class GoodsCategoryActivity_ViewBinding implements Unbinder {
    private GoodsCategoryActivity target;

    @UiThread
    public GoodsCategoryActivity_ViewBinding(GoodsCategoryActivity target, View source) {
        this.target = target;

        // Looks up a required view and casts it to the field's type. The quoted field name labels
        // the lookup if it fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCategoryActivity target = this.target;
        // Clearing target first means a second unbind call hits this guard and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyLayout = null;
    }
}
