/*
 * Builds a centered dialog with a text field for the refusal reason and, on submit, passes the
 * text on through EventBus. onCreateDialog inflates the layout and runs setupViews to wire the
 * buttons. It then sizes the window and adds keyboard handling. setupViews has to run after
 * rootView is inflated, because it looks up its views there.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelvebex.base.utils.ScreenUtils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.event.TextValueEvent;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for a rejection reason and posts it as a TextValueEvent on the default EventBus. There
 * is no direct callback, so only subscribers registered at post time receive it.
 */
public class RefusedReturnGoodsReasonDialog extends DialogFragment {
    private Context context;
    private View rootView;

    private AnimatorSet animatorSet;

    private void setupViews() {
        EditText input = rootView.findViewById(R.id.et_reason);
        input.setFocusableInTouchMode(true);
        input.setFocusable(true);
        rootView.findViewById(R.id.tv_submit).setSelected(true);

        rootView.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String str = input.getText().toString();
            // TextUtils.isEmpty checks only for null or zero length, so a reason made only of
            // spaces passes and is posted.
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("请输入拒绝的原因");
                return;
            }
            TextValueEvent event = new TextValueEvent();
            event.setText(str);
            EventBus.getDefault().post(event);
            dismiss();
        });
    }

    /**
     * Takes no input, so the bundle stays empty.
     */
    public static RefusedReturnGoodsReasonDialog newInstance() {
        Bundle bundle = new Bundle();
        RefusedReturnGoodsReasonDialog fragment = new RefusedReturnGoodsReasonDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the dialog under the tag "refused_return"; if show throws, the exception is printed
     * and swallowed, leaving the caller with no dialog and no error.
     */
    public static void showDialog(FragmentManager manager) {
        try {
            newInstance().show(manager, "refused_return");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog_style);
        rootView = View.inflate(context, R.layout.dialog_refused_return_goods_reason, null);
        setupViews();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Screen width less dp2px(80), split evenly on both sides of the centered window. Example:
        // a 1080px-wide screen with dp2px returning 240 gives a width of 840px.
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(80.0F);
        dialogWindow.setAttributes(lp);

        dialog.setOnDismissListener(dialog1 -> KeyboardUtils.hideKeyboard(getActivity()));
        dialog.setOnCancelListener(dialog1 -> KeyboardUtils.hideKeyboard(getActivity()));
        // Back is consumed after the keyboard is hidden, so it never closes the dialog; other keys
        // pass through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                KeyboardUtils.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
        // The keyboard is raised as soon as the dialog is shown, so the reason field can be typed
        // into at once.
        dialog.setOnShowListener(dialog1 -> KeyboardUtils.showKeyboard(getActivity()));

        // Taps outside the window do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Hides the keyboard when the view goes away, in case the dialog closes while the keyboard is
     * still up.
     */
    @Override
    public void onDestroyView() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDestroyView();
    }
}
