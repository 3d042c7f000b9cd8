/*
 * Assigns UserMakerActivity2's tabLayout and viewPager from the given view tree and clears them on
 * unbind; no click listeners are involved. Each lookup throws if its id is missing or the view has
 * another type, and a second unbind throws IllegalStateException.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

public class UserMakerActivity2_ViewBinding implements Unbinder {
    private UserMakerActivity2 target;

    @UiThread
    public UserMakerActivity2_ViewBinding(UserMakerActivity2 target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserMakerActivity2 target = this.target;
        // target serves as the bound or unbound flag; it is nulled right after this check, so only
        // the first call gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
