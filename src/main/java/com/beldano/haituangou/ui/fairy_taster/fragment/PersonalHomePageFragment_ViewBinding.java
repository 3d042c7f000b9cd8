/*
 * Binds the toolbar, no-data and bottom-bar views to the fragment's fields and sends taps on the
 * bottom bar through a debounced listener to onViewClicked. unbind reverses each step and clears
 * the target, so calling it a second time throws.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class PersonalHomePageFragment_ViewBinding implements Unbinder {
    private PersonalHomePageFragment target;

    private View bottomView;

    @UiThread
    public PersonalHomePageFragment_ViewBinding(final PersonalHomePageFragment target, View source) {
        this.target = target;

        View view;
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
        // One view fills llBottom and also takes the click listener; it is kept in bottomView so
        // that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        bottomView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap starts the
        // publish screen only once.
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
        PersonalHomePageFragment target = this.target;
        // The first unbind nulls target, so any later call fails here before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToolbar = null;
        target.llNoData = null;
        target.llBottom = null;

        bottomView.setOnClickListener(null);
        bottomView = null;
    }
}
