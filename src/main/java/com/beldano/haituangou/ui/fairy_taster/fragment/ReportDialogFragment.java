/*
 * Bottom dialog offering a primary action, a delete row and cancel. The primary label comes from
 * the content_str argument and the delete row's visibility from is_show_delete_article. Each
 * button dismisses the dialog and then reports the tap through the ReportActionListener given to
 * setListener. onClick calls that listener without a check, so it must be set before the user
 * taps.
 */
package com.beldano.haituangou.ui.fairy_taster.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.pelvebex.base.fragment.AbsDialogFragment;

public class ReportDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private ReportActionListener listener2;
    private TextView primaryButton;
    private TextView deleteButton;
    private TextView cancelButton;
    private LinearLayout deleteLayout;


    @Override
    protected int getThemeResId() {
        return R.style.dialog_from_bottom;
    }


    /**
     * Makes the window full screen width and as tall as its content, anchored to the bottom edge.
     */
    @Override
    protected void configureWindow(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    /**
     * Can be called after show(), because the listener is read only when a button is tapped.
     */
    public void setListener(ReportActionListener listener2) {
        this.listener2 = listener2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up once the dialog layout exists. Listeners are attached before the
        // arguments are read, so the buttons work even without a bundle.
        cancelButton = (TextView) findView(R.id.dialog_cancel_tv);
        cancelButton.setOnClickListener(this);

        deleteButton = (TextView) findView(R.id.dialog_delete_tv);
        deleteButton.setOnClickListener(this);

        primaryButton = (TextView) findView(R.id.dialog_edit_tv);
        primaryButton.setOnClickListener(this);

        deleteLayout = (LinearLayout) findView(R.id.ll_delete_article);

        Bundle bundle = getArguments(); //取出bundle
        if (bundle == null) {
            return;
        }

        String title = bundle.getString("content_str");
        // The delete-article label hides the primary button, leaving delete and cancel; the text
        // is still set on the hidden view.
        if ("删除文章".equals(title)) {
            primaryButton.setVisibility(View.GONE);
        }
        primaryButton.setText(title);

        boolean isShowDelete = bundle.getBoolean("is_show_delete_article");
        // Visibility is only ever switched on here; when the flag is false or missing, the row
        // keeps the layout's own visibility.
        if (isShowDelete) {
            deleteLayout.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onClick(View v) {
        int i1 = v.getId();
        if (i1 == R.id.dialog_edit_tv) {
            // Each branch dismisses first, so the dialog is gone before the listener opens screens
            // or sends requests.
            dismiss();
            listener2.onPrimaryAction();

        } else if (i1 == R.id.dialog_cancel_tv) {
            dismiss();
            listener2.onCancel();

        } else if (i1 == R.id.dialog_delete_tv) {
            dismiss();
            listener2.onDelete();

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected boolean isDismissible() {
        return true;
    }



    /**
     * Callbacks for the three buttons; the host decides what the primary action means for each
     * label it passed in.
     */
    public interface ReportActionListener {
        void onPrimaryAction();

        void onCancel();

        void onDelete();
    }


}
