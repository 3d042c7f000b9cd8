/*
 * Shows a centered order-result dialog that the user cannot cancel, with one message line, a
 * button label and no icon, set through the nested Builder and saved across recreation. Attachment
 * stores the context. onCreateDialog restores any saved values, inflates dialog_order_pay2 and
 * calls initViews, which hooks the close and confirm views to the ActionListener and styles the
 * message by PayStatus. PAY_SUCCESS and INFO_SUBMIT start a three-second countdown on the button
 * that ends in onTimeout and dismissal, and onDestroyView cancels it. show sets two DialogFragment
 * fields by reflection and adds the fragment with a commit that tolerates saved state.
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
import android.widget.TextView;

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

public class OrderCommonDialog2 extends DialogFragment {
    /**
     * Set in onAttach; onCreateDialog, initViews and the timer all depend on it.
     */
    private Context context;
    private View rootView;
    private TextView okButton;

    /**
     * Kept only in memory, so a recreated dialog has none until it is set again; each callback
     * checks it for null.
     */
    private ActionListener listener;
    private PayStatus status;
    /**
     * Shown in the layout's title view; the builder's setMessage fills it.
     */
    private String message;
    /**
     * Initial confirm label, replaced by the countdown label while a timer runs.
     */
    private String buttonText;

    private CountDownTimer countDownTimer;


    /**
     * Starts a 3,000 ms timer with 1,000 ms ticks. The button shows the whole seconds left, then
     * onTimeout runs and the dialog dismisses. Nothing starts if the host Activity is already
     * finishing.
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
                // With 1,600 ms left, 1,600 / 1,000 truncates to 1, so the label ends in 1S.
                okButton.setText("我知道了(" + millisUntilFinished / 1000L + "S)");
            }

            @Override
            public void onFinish() {
                if (((Activity) context).isFinishing()) {
                    return;
                }
                if (listener != null) {
                    listener.onTimeout();
                }
                // Exceptions from dismiss are printed and swallowed here.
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
     * Needs rootView inflated first. After wiring the buttons, it picks colors and the timer from
     * status.
     */
    private void initViews() {
        TextView textMessage = rootView.findViewById(R.id.tv_dialog_order_pay_title);
        okButton = rootView.findViewById(R.id.tv_order_dialog_ok);
        rootView.findViewById(R.id.tv_order_dialog_ok).setSelected(true);
        // The close icon reports onCancel and the confirm view reports onConfirm; both then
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


        textMessage.setText(message);
        okButton.setText(buttonText);

        // PAY_SUCCESS gets only the countdown. PAY_CANCEL and PAY_FAIL get a fake-bold message in
        // color_ff3b3b and no timer, so the user must press a button. INFO_SUBMIT gets the
        // countdown plus a c_59CB1C message.
        switch (status) {
            case PAY_SUCCESS:
                startCountdown();
                break;
            case PAY_CANCEL:
            case PAY_FAIL:
                textMessage.setTextColor(context.getResources().getColor(R.color.color_ff3b3b));
                TextPaint tp = textMessage.getPaint();
                tp.setFakeBoldText(true);   //加粗
                break;
            case INFO_SUBMIT:
                startCountdown();
                textMessage.setTextColor(context.getResources().getColor(R.color.c_59CB1C));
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
     * When recreated, the three saved values come back before initViews reads them.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            status = (PayStatus) savedInstanceState.getSerializable("status");
            message = savedInstanceState.getString("message");
            buttonText = savedInstanceState.getString("buttonText");
        }
        final Dialog dialog = new Dialog(context, R.style.ActionsSheetDialogStyle3);
        rootView = View.inflate(context, R.layout.dialog_order_pay2, null);
        initViews();
        // Must precede setContentView, because requesting a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Screen width minus 80 dp; for example, 1080 − 240 = 840 px if dp2px returns 240.
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(80.0F);
        dialogWindow.setAttributes(lp);
        // Outside touch, cancel and all keys are blocked, since the key listener consumes every
        // key. Only the buttons, the timer or code can close the dialog.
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
     * The keys match those read back in onCreateDialog; the listener is not saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("status", status);
        outState.putString("message", message);
        outState.putString("buttonText", buttonText);
    }

    /**
     * Stops a running timer so its onFinish cannot call back after the view is destroyed.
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
     * Sets the superclass fields mDismissed to false and mShownByMe to true, then adds itself
     * through commitAllowingStateLoss, which does not throw after the host saved state. Reflection
     * failures are logged and leave the dialog unshown. With no superclass, it falls back to the
     * plain show.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Class clazz = getClass().getSuperclass();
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
     * One callback per way the dialog closes: confirm view, timer end, close icon.
     */
    public interface ActionListener {
        void onConfirm();

        void onTimeout();

        void onCancel();
    }

    /**
     * Must be set before the dialog is created, because initViews switches on it.
     */
    public enum PayStatus {
        PAY_SUCCESS,
        PAY_FAIL,
        PAY_CANCEL,
        INFO_SUBMIT,

    }


    /** Used when the fragment manager recreates the dialog; onCreateDialog then takes the values it saved. */
    public OrderCommonDialog2() {
    }

    /**
     * Only Builder.build calls this; it copies the listener, status, message and button text.
     */
    private OrderCommonDialog2(Builder builder) {
        setActionListener(builder.listener);
        status = builder.status;
        int iconResId = builder.iconResId;
        message = builder.message;
        buttonText = builder.buttonText;
    }

    /**
     * {@code OrderCommonDialog2} builder static inner class.
     */
    public static final class Builder {
        private ActionListener listener;
        private PayStatus status;
        private int iconResId;
        private String message;

        public Builder() {
        }

        private String buttonText;

        /**
         * Label for the confirm view until a countdown replaces it.
         */
        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Returns {@code OrderCommonDialog2} built from the parameters previously set.
         *
         * @return a {@code OrderCommonDialog2} built with parameters of this {@code OrderCommonDialog2.Builder}
         */
        public OrderCommonDialog2 build() {
            return new OrderCommonDialog2(this);
        }

        /**
         * Text for the layout's title view.
         */
        public Builder setMessage(String message) {
            this.message = message;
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
