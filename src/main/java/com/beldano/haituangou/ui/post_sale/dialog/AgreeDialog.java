/*
 * showDialog builds the dialog and shows it at once, so a caller attaches the callback to the
 * returned instance afterwards; until then the buttons only dismiss. Each button reports to the
 * callback first and then dismisses, while the onCancel override covers the dialog being cancelled
 * without a button.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseDialogFragment;

/**
 * Asks the reviewer to confirm agreeing to a customer's after-sale request. Confirming calls
 * AgreeCallback.onAgree; the cancel button and back call onCancel.
 */
public class AgreeDialog extends BaseDialogFragment {
    /**
     * May stay null; every use checks it before calling.
     */
    private AgreeCallback callback;

    public static AgreeDialog showDialog(FragmentManager manager) {
        AgreeDialog dialog = new AgreeDialog();
        dialog.showSafely(manager);
        return dialog;
    }

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View rootView) {
        // The cancel button reports onCancel itself, because dismiss() does not run the onCancel
        // override below, so there is no double report.
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
        rootView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (callback != null) {
                callback.onAgree();
            }
            dismiss();
        });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agree_post_sale;
    }

    public interface AgreeCallback {
        void onAgree();

        void onCancel();
    }
}
