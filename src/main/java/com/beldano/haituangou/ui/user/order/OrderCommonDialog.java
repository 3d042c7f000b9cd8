/*
 * Shows a centered order-result dialog that the user cannot cancel, built through the nested
 * Builder from a title, button text, optional icon and PayStatus, and saved across recreation. The
 * framework attaches the fragment, which stores the context, and then onCreateDialog restores any
 * saved values, inflates the layout and calls initViews. initViews wires the close and confirm
 * views to the ActionListener and styles the title by status. For PAY_SUCCESS and INFO_SUBMIT, a
 * three-second timer counts down on the button, then reports onTimeout and dismisses, and
 * onDestroyView cancels that timer. show sets two DialogFragment fields by reflection and adds the
 * fragment with a commit that tolerates saved state.
 */
package com.beldano.haituangou.ui.user.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvebex.base.utils.ScreenUtils;

import com.beldano.haituangou.R;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;

import java.lang.reflect.Field;

public class OrderCommonDialog extends DialogFragment {
    /**
     * Set in onAttach. onCreateDialog, initViews and the timer all read it, so it is only usable
     * once the fragment is attached.
     */
    private Context context;
    private View rootView;
    /**
     * Confirm view: it holds the builder's button text at first, and each countdown tick rewrites
     * it.
     */
    private TextView okButton;

    /**
     * Not written by onSaveInstanceState, so after recreation it is null unless set again; every
     * callback checks it for null first.
     */
    private ActionListener listener;
    private PayStatus status;
    private int iconResId;
    private String title;
    private String message;

    /**
     * Non-null only while a countdown may still run; onDestroyView cancels it and clears it.
     */
    private CountDownTimer countDownTimer;


    /**
     * Starts a 3,000 ms timer that ticks every 1,000 ms, showing the whole seconds left on the
     * button, then calls onTimeout and dismisses. If the host Activity is already finishing, no
     * timer starts and the dialog stays open until a button is pressed.
     */
    private void startCountdown() {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                // Integer division truncates, so with 2,400 ms left the label ends in 2S.
                okButton.setText("我知道了(" + millisUntilFinished / 1000L + "S)");
            }

            @Override
            public void onFinish() {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                // The listener hears about the timeout before dismiss runs, while the dialog is
                // still attached.
                if (listener != null) {
                    listener.onTimeout();
                }
                // Any exception from dismiss here is printed and swallowed instead of leaving the
                // timer callback.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Must run after rootView is inflated. It binds the views, hooks both buttons to the listener,
     * then applies the styling and timer chosen by status.
     */
    private void initViews() {
        TextView titleText = rootView.findViewById(R.id.tv_dialog_order_pay_title);
        ImageView icon = rootView.findViewById(R.id.iv_pay_status_result);
        okButton = rootView.findViewById(R.id.tv_order_dialog_ok);
        rootView.findViewById(R.id.tv_order_dialog_ok).setSelected(true);
        // The close icon reports onCancel and the confirm view below reports onConfirm; both then
        // dismiss.
        rootView.findViewById(R.id.iv_order_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.tv_order_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });


        // Zero means no icon was set, so the layout's own image stays.
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        }


        titleText.setText(title);
        // The builder's button text goes here; a countdown later replaces it with the timer label.
        okButton.setText(message);

        // PAY_SUCCESS only counts down. PAY_CANCEL and PAY_FAIL get a fake-bold title in
        // color_ff3b3b and no timer, so they stay open until a button is pressed. INFO_SUBMIT
        // counts down and colors the title c_59CB1C.
        switch (status) {
            case PAY_SUCCESS:
                startCountdown();
                break;
            case PAY_CANCEL:
            case PAY_FAIL:
                titleText.setTextColor(context.getResources().getColor(R.color.color_ff3b3b));
                TextPaint tp = titleText.getPaint();
                tp.setFakeBoldText(true);   //加粗
                break;
            case INFO_SUBMIT:
                startCountdown();
                titleText.setTextColor(context.getResources().getColor(R.color.c_59CB1C));
                break;
            default:
                break;
        }

    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * When the dialog is recreated, this restores the four saved values before initViews reads
     * them. It then builds the Dialog with the ActionsSheetDialogStyle3 theme and sizes its
     * window.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            status = (PayStatus) savedInstanceState.getSerializable("status");
            iconResId = savedInstanceState.getInt("iconResId");
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
        }
        final Dialog dialog = new Dialog(context, R.style.ActionsSheetDialogStyle3);
        rootView = View.inflate(context, R.layout.dialog_order_pay, null);
        initViews();
        // requestWindowFeature has to come before setContentView, because requesting a window
        // feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is the screen width less 80 dp in total. For example, if dp2px returns 240 px
        // on a 1080 px screen, the dialog is 840 px wide.
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(80.0F);
        dialogWindow.setAttributes(lp);

        // Outside touches, back and every other key are ignored, since the key listener returns
        // true for all keys. The dialog closes only through its two buttons, the countdown, or
        // dismiss from code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        return dialog;
    }

    /**
     * Saves under the same keys that onCreateDialog reads; the listener and timer are not kept.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("status", status);
        outState.putInt("iconResId", iconResId);
        outState.putString("title", title);
        outState.putString("message", message);
    }

    /**
     * Cancelling here stops a pending onFinish from calling onTimeout and dismiss after the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Takes the fields mDismissed and mShownByMe from getClass().getSuperclass() and sets them to
     * false and true. It then adds itself with commitAllowingStateLoss, which does not throw after
     * the host has saved its state. If a field is missing or reflection fails, the exception is
     * logged and the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Class clazz = getClass().getSuperclass();
            // Only when there is no superclass does it fall back to the plain show.
            if (clazz == null) {
                super.show(manager, tag);
                return;
            }
            Field mDismissed = clazz.getDeclaredField("mDismissed");
            Field mShownByMe = clazz.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            boolean shown1 = mShownByMe.getBoolean(this);

            mDismissed.setBoolean(this, false);
            mShownByMe.setBoolean(this, true);
            LogUtils.debug("shown1::" + shown1 + "  shown2::" + mShownByMe.getBoolean(this));

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug("shown1 error::" + e.getMessage());
        }
    }

    /**
     * One callback per way the dialog closes: confirm view, countdown end, close icon.
     */
    public interface ActionListener {
        void onConfirm();

        void onTimeout();

        void onCancel();
    }

    /**
     * Chooses the styling and whether a countdown starts. It must be non-null when the dialog is
     * created, because initViews switches on it.
     */
    public enum PayStatus {
        PAY_SUCCESS,
        PAY_FAIL,
        PAY_CANCEL,
        INFO_SUBMIT,

    }


    /** Used when the fragment manager recreates the dialog; onCreateDialog then takes the values it saved. */
    public OrderCommonDialog() {
    }

    /**
     * Reached only through Builder.build; it copies each builder value onto the fragment.
     */
    private OrderCommonDialog(Builder builder) {
        setActionListener(builder.listener);
        status = builder.status;
        iconResId = builder.iconResId;
        title = builder.title;
        message = builder.message;
    }

    /**
     * {@code OrderCommonDialog} builder static inner class.
     */
    public static final class Builder {
        private ActionListener listener;
        private PayStatus status;
        private int iconResId;
        private String title;
        private String message;

        public Builder() {
        }

        /**
         * The text lands in message, which initViews shows on the confirm button, not in the
         * title.
         */
        public Builder setButtonText(String buttonText) {
            this.message = buttonText;
            return this;
        }

        /**
         * Returns {@code OrderCommonDialog} built from the parameters previously set.
         *
         * @return a {@code OrderCommonDialog} built with parameters of this {@code OrderCommonDialog.Builder}
         */
        public OrderCommonDialog build() {
            return new OrderCommonDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Image resource for the status icon; leaving it at zero keeps the layout's default.
         */
        public Builder setIconRes(@IdRes int iconRes) {
            this.iconResId = iconRes;
            return this;
        }

        public Builder setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStatus(PayStatus status) {
            this.status = status;
            return this;
        }
    }
}
