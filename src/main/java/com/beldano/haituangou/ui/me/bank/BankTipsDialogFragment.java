/*
 * Shows a centered, wrap-content tips dialog whose message comes from the "dialog_tips_content"
 * argument. Its single confirm button runs an optional ConfirmCallback and then dismisses the
 * dialog. Both bank pages set the argument before show() and the callback right after it. The text
 * and the button listener are wired in onActivityCreated.
 */
package com.beldano.haituangou.ui.me.bank;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.pelvebex.base.fragment.AbsDialogFragment;

public class BankTipsDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private BankTipsDialogFragment.ConfirmCallback confirmListener;

    String content;

    TextView tvContent;

    @Override
    protected boolean isDismissible() {
        // Reports the dialog to the base class as not dismissible; the confirm button's onClick is
        // the path shown here that closes it.
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.BottomDialogStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_tips_content_dialog;
    }

    @Override
    protected void configureWindow(Window window) {
        // Sizes the window to its content and centers it on screen.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * 确认监听回调
     */
    public interface ConfirmCallback {
        /**
         * 确认回调
         */
        void onConfirm();
    }

    public void setConfirmListener(BankTipsDialogFragment.ConfirmCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the method stops here, so the message stays as in the layout and the
        // confirm button gets no click listener.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        content = arguments.getString("dialog_tips_content");
        tvContent = (TextView) findView(R.id.tv_content);
        tvContent.setText(content);
        findView(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_confirm) {
            // A missing callback is skipped, but the dialog is still dismissed.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }
}
