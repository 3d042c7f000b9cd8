/*
 * Connects the layout's views to UserAddedAddressActivity's fields and routes clicks on seven
 * views to its onViewClicked. The constructor looks up each id in the source view, assigns the
 * typed view to the activity's field, and keeps its own reference to each clickable view. unbind
 * reverses this: it clears the activity's fields, detaches every click listener and drops its own
 * references. It can run only once.
 */
package com.beldano.haituangou.ui.user.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.haituangou.R;

public class UserAddedAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees null and throws.
     */
    private UserAddedAddressActivity target;

    /**
     * References kept only so unbind can remove the click listeners it attached.
     */
    private View viewDelete;

    private View viewSave;

    private View viewAddressLink;

    private View viewClearCopy;

    private View viewSelectCity;

    private View viewPaste;

    private View viewAddressSwitch;

    @UiThread
    public UserAddedAddressActivity_ViewBinding(final UserAddedAddressActivity target, View source) {
        this.target = target;

        // Reused for each view that is both an injected field and a click target, or only a click
        // target.
        View view;
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // The description string names the field and method that need this id; it appears in the
        // failure message if the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
        target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
        viewSelectCity = view;
        // The debouncing listener suppresses rapid repeated clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
        target.etCopyAddress = Utils.findRequiredViewAsType(source, R.id.et_copy_address, "field 'etCopyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setUpAddressSwitch, "field 'setUpAddressSwitch' and method 'onViewClicked'");
        target.setUpAddressSwitch = Utils.castView(view, R.id.setUpAddressSwitch, "field 'setUpAddressSwitch'", ImageButton.class);
        viewAddressSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.copyAddressContent = Utils.findRequiredViewAsType(source, R.id.copy_address_content, "field 'copyAddressContent'", EditText.class);
        // Delete, save, clear, paste and address-link buttons are click targets only, with no
        // activity field.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_copy, "method 'onViewClicked'");
        viewClearCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.paste, "method 'onViewClicked'");
        viewPaste = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addressLink, "method 'onViewClicked'");
        viewAddressLink = view;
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
        UserAddedAddressActivity target = this.target;
        // Clearing target first makes any later call fail with the guard above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released; the activity must not touch
        // them after this point.
        target.etUserName = null;
        target.etPhone = null;
        target.tvSelectCity = null;
        target.etDetailsAddress = null;
        target.etCopyAddress = null;
        target.setUpAddressSwitch = null;
        target.toolbar = null;
        target.copyAddressContent = null;

        // Removing listeners stops the views from calling back into the activity after unbinding.
        viewSelectCity.setOnClickListener(null);
        viewSelectCity = null;
        viewAddressSwitch.setOnClickListener(null);
        viewAddressSwitch = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewClearCopy.setOnClickListener(null);
        viewClearCopy = null;
        viewPaste.setOnClickListener(null);
        viewPaste = null;
        viewAddressLink.setOnClickListener(null);
        viewAddressLink = null;
    }
}
