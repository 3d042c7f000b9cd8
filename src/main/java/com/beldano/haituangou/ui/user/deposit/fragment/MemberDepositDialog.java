/*
 * Shows a centered, bouncing dialog telling the member their deposit falls short by a given
 * amount. It has a close icon and a button that opens AddDepositActivity. The host supplies the
 * amount as the "earnestMoney" double argument. The lifecycle order matters: onAttach stores the
 * context, onCreate reads the amount, and onCreateDialog uses both to inflate the layout, bind the
 * views and start the scale animation, which onDestroyView cancels.
 */
package com.beldano.haituangou.ui.user.deposit.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelvebex.base.utils.ScreenUtils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.deposit.AddDepositActivity;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.utils.DensityUtils;

/**
 * 会员保证金不足时提示弹窗
 */
public class MemberDepositDialog extends DialogFragment {
    /**
     * Captured in onAttach and used to build and size the dialog, so onCreateDialog depends on
     * onAttach having run first.
     */
    private Context context;
    private View rootView;
    private AnimatorSet animatorSet;

    /**
     * Stays 0 when no arguments were set or the key is absent.
     */
    private double earnestMoney;

    /**
     * Wires the tip text and both buttons against rootView, so it must run only after
     * onCreateDialog has inflated that view.
     */
    @SuppressLint("SetTextI18n")
    private void bindViews() {
        TextView tvTip = rootView.findViewById(R.id.tv_tip);
        tvTip.setText("保证金不足" + TextHelper.formatMoney(earnestMoney) + "元\n"
                + "请前往缴纳");

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Opens the top-up screen, then dismisses, because the dialog cannot be closed by back
        // press or outside touch.
        rootView.findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddDepositActivity.class);
                startActivity(intent);
                dismiss();
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            earnestMoney = getArguments().getDouble("earnestMoney", 0);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(context, R.style.my_dialog);
        rootView = View.inflate(context, R.layout.dialog_deposit_notenough, null);
        bindViews();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // With the previous line, back presses and outside taps do not close the dialog, which
        // leaves the close icon and the go button as the only ways out.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        int width = ScreenUtils.getScreenWidth(context);
        // Leaves about 50dp on each side. For example, on a 1080-pixel-wide screen where 100dp
        // converts to 300px, the dialog is 780px wide.
        lp.width = width - DensityUtils.dp2px(100f);
        dialogWindow.setAttributes(lp);
        //动画效果
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rootView, "scaleX", 0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rootView, "scaleY", 0f, 1f);
        // Both axes grow from 0 to full size together over 800 ms, and the bounce interpolator
        // makes the scale bounce as it reaches full size.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(800);
        animatorSet.start();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the scale animation from going on driving a view that is being torn
        // down.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDestroyView();
    }
}
