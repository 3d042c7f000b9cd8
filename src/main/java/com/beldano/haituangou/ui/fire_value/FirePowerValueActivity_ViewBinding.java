/*
 * Assigns and clears the activity's three @BindView fields. The constructor looks each view up by
 * id under the given root view, and unbind sets them back to null.
 */
package com.beldano.haituangou.ui.fire_value;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class FirePowerValueActivity_ViewBinding implements Unbinder {
    private FirePowerValueActivity target;

    @UiThread
    public FirePowerValueActivity_ViewBinding(FirePowerValueActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view has another type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.search_commodity = Utils.findRequiredViewAsType(source, R.id.search_commodity, "field 'search_commodity'",
                EditText.class);

        target.recycler_view_search_history = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_history, "field 'recycler_view_search_history'",
                NoScrollRecyclerView.class);


    }

    /**
     * Can run only once per binding, because target is set to null first and a second call then
     * throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FirePowerValueActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;

        target.search_commodity = null;
        target.recycler_view_search_history = null;
    }
}
