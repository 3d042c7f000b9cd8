/*
 * Binds and releases the two recycler fields of TeamMemberOrderPerformanceActivity: the
 * constructor looks each one up by id in source and assigns it to the target, and unbind sets both
 * back to null.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.weight.NoScrollRecyclerView;

public class TeamMemberOrderPerformanceActivity_ViewBinding implements Unbinder {
	private TeamMemberOrderPerformanceActivity target;

	@UiThread
	public TeamMemberOrderPerformanceActivity_ViewBinding(TeamMemberOrderPerformanceActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field if the id is missing
		// from source or the view is not a NoScrollRecyclerView.
		target.mRecyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'mRecyclerViewProduct'", NoScrollRecyclerView.class);
		target.mRecyclerViewCommission = Utils.findRequiredViewAsType(source, R.id.recycler_view_commission, "field 'mRecyclerViewCommission'", NoScrollRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TeamMemberOrderPerformanceActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target reference is dropped before its fields are nulled, so the binding no longer
		// holds the activity.
		this.target = null;

		target.mRecyclerViewProduct = null;
		target.mRecyclerViewCommission = null;
	}
}
