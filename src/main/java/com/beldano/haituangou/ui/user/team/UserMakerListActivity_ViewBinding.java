/*
 * Binds UserMakerListActivity's search key field, search button and date view, and routes both
 * clickable views to onViewClicked. The constructor finds and type-checks each view, keeping the
 * two clickable ones in private fields. unbind uses those fields to remove the listeners after
 * clearing the activity's own fields, and it throws if called twice.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UserMakerListActivity_ViewBinding implements Unbinder {
    private UserMakerListActivity target;

    private View viewStartSearch;
    private View viewSelectDate;

    @UiThread
    public UserMakerListActivity_ViewBinding(UserMakerListActivity target, View source) {
        this.target = target;

        View view;
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        // Found once with findRequiredView so that the same view is cast for the field and given
        // the listener; if the id is missing, the message names both uses.
        view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onViewClicked'");
        target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
        viewStartSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
        target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        viewSelectDate = view;
        // Both listeners call the one onViewClicked, which has to tell them apart by v.getId().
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
        UserMakerListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchKey = null;
        target.tvStartSearch = null;
        target.tvSelectDate = null;

        // Each listener is removed before its reference is dropped, so afterwards neither view can
        // call into the activity.
        viewStartSearch.setOnClickListener(null);
        viewStartSearch = null;
        viewSelectDate.setOnClickListener(null);
        viewSelectDate = null;
    }
}
