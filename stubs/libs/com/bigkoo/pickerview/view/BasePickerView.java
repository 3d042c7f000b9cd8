// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served here: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A panel of a title bar (cancel, title, submit) over a row of wheels, in a dialog: centred when
 * isDialog, else at the bottom of the screen. Submit hands the picked values to returnData.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final LinearLayout wheelsRow;
    private final LinearLayout contentContainer;
    private final Dialog mDialog;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = makeText("取消", pickerOptions.textSizeSubmitCancel, pickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = makeText(pickerOptions.textContentTitle, pickerOptions.textSizeTitle, pickerOptions.textColorTitle);
        final TextView submit = makeText("确定", pickerOptions.textSizeSubmitCancel, pickerOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData(submit);
            dismiss();
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        FrameLayout wheelsFrame = new FrameLayout(context);
        wheelsFrame.setBackgroundColor(pickerOptions.bgColorWheel);
        wheelsRow = new LinearLayout(context);
        wheelsRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelsFrame.addView(wheelsRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelsFrame.addView(new DividerView(context, pickerOptions.dividerColor), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer.addView(wheelsFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, pickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (pickerOptions.isDialog) {
            params.leftMargin = dp(30);
            params.rightMargin = dp(30);
        }
        root.addView(contentContainer, params);

        // This stub always opens a Dialog, pinned to the bottom when isDialog is false. The
        // library opens a dialog only when isDialog is true; otherwise it adds the panel to the
        // activity's decor view. So in both, getDialog gives null for a bottom picker, but here a
        // real Dialog still exists behind it.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(pickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /** Tells the listener what is picked; v is the submit button. */
    protected abstract void returnData(View v);

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** The dialog when built with isDialog(true), else null. */
    public Dialog getDialog() {
        return mPickerOptions.isDialog ? mDialog : null;
    }

    /** The panel, a child of a FrameLayout filling the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** A wheel in the content text size and centre colour, added to the row. */
    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        // Below Android 10 this stub's wheels are plain NumberPickers that ignore
        // setTextColorCenter and setContentTextSize and keep their own selection divider, shown
        // with DividerView's lines. The library draws its own wheel view and applies these
        // settings on every Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setSelectionDividerHeight(0);
        }
        wheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView makeText(String text, int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setPadding(dp(15), 0, dp(15), 0);
        return tv;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** The two divider lines around the selected row, a third and two thirds down the wheels. */
    private static class DividerView extends View {
        private final Paint paint = new Paint();

        DividerView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float third = getHeight() / 3f;
            canvas.drawLine(0, third, getWidth(), third, paint);
            canvas.drawLine(0, third * 2, getWidth(), third * 2, paint);
        }
    }
}
