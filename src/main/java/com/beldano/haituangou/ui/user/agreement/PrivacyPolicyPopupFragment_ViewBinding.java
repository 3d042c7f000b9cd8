/*
 * Binds the fragment's views. It finds tv_msg and stores it in target.tvMsg, and attaches
 * debouncing click listeners to tv_disagree and tv_agree that both forward to onViewClicked. The
 * required-view lookups fail if any of these ids is missing from the layout. unbind reverses the
 * binding once; a second call throws IllegalStateException.
 */
package com.beldano.haituangou.ui.user.agreement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class PrivacyPolicyPopupFragment_ViewBinding implements Unbinder {
    private PrivacyPolicyPopupFragment target;
    /**
     * The two button views are kept only so that unbind can detach their listeners.
     */
    private View disagreeView;
    private View agreeView;

    @UiThread
    public PrivacyPolicyPopupFragment_ViewBinding(final PrivacyPolicyPopupFragment target, View source) {
        this.target = target;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
        this.disagreeView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        this.agreeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyPolicyPopupFragment target = this.target;
        if (target != null) {
            // The target is cleared first, so any later call finds it null and reaches the
            // exception.
            this.target = null;
            target.tvMsg = null;
            this.disagreeView.setOnClickListener(null);
            this.disagreeView = null;
            this.agreeView.setOnClickListener(null);
            this.agreeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
