/*
 * Centre popup with a title, a message and cancel and confirm buttons. Callers set the texts, the
 * listeners and the cancel-hiding flag through the setters. onCreate copies these values into the
 * layout once, when the popup is first built. Either button dismisses the popup before calling its
 * listener, and a null listener only dismisses.
 */
package com.beldano.haituangou.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beldano.haituangou.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 确认或者取消弹窗：标题、内容和两个按钮，由 DialogHelper 组装后用 XPopup 显示
 */
public class ConfirmDialog extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    /**
     * Defaults to false, so the cancel button is shown unless hideCancelBtn is called.
     */
    private boolean hideCancel;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // An empty or null title sets the title view to GONE instead of showing an empty view.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText(cancelText);
        // hideCancel is read only here, so hideCancelBtn must be called before the popup is first
        // built for it to take effect.
        tvCancel.setVisibility(hideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            // Because the popup is dismissed first, it still closes if the listener throws or
            // opens another popup.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public ConfirmDialog setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public void hideCancelBtn() {
        hideCancel = true;
    }
}
