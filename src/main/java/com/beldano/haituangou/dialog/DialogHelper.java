/*
 * Static helpers that build and show three kinds of popups: confirm/cancel dialogs, wheel pickers
 * over a list of strings, and a date picker. Each confirm variant builds a ConfirmDialog with
 * button texts, title, content and listeners and hands it to an XPopup builder; the variants
 * differ in button texts, whether tapping outside or pressing back closes the dialog, and whether
 * the popup view is returned. The pickers are built with the pickerview builders, given their data
 * or date range after build, and shown at once, with the caller's listener receiving the
 * selection.
 */
package com.beldano.haituangou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.beldano.haituangou.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;
import java.util.List;

/**
 * Keeps no state; every call builds a new dialog or picker and shows it immediately, and nothing
 * is cached between calls.
 */
public class DialogHelper {

    /**
     * 一个常用的确认或者取消Dialog
     *
     * @param context        上下文
     * @param title          标题
     * @param content        内容
     * @param cancelStr      取消文字描述
     * @param confirmStr     确认文字描述
     * @param confirmLister  点击确认事件监听器
     * @param cancelListener 点击取消事件监听器
     */
    public static void showConfirmDialog(final Context context, final String title, final CharSequence content,
                                         final CharSequence cancelStr, final CharSequence confirmStr, final OnConfirmListener confirmLister,
                                         OnCancelListener cancelListener) {
        // Uses the caller's button texts; setTitleContent gets null as its third argument in every
        // variant here.
        ConfirmDialog dialog = new ConfirmDialog(context).setCancelText(cancelStr)
                .setConfirmText(confirmStr)
                .setTitleContent(title, content, null)
                .setListener(confirmLister, cancelListener);
        // No dismissOnTouchOutside call, so whether a tap outside closes this dialog follows
        // XPopup's default, unlike the fixed-text variants below that set it explicitly.
        new XPopup.Builder(context).setPopupCallback(new SimpleCallback())
                .isCenterHorizontal(true)
                .asCustom(dialog).show();
    }

    /**
     * 一个常用的确认或者取消Dialog
     *
     * @param context           上下文
     * @param title             标题
     * @param content           内容
     * @param isHideCancelBtn   是否隐藏取消按钮
     * @param onConfirmListener 点击确认事件监听器
     */
    public static void showConfirmDialog(Context context, String title, CharSequence content, boolean isHideCancelBtn, OnConfirmListener onConfirmListener) {
        // Button texts come from the cancel and text_sure string resources, and a null cancel
        // listener is passed.
        ConfirmDialog dialog = new ConfirmDialog(context).setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.text_sure))
                .setTitleContent(title, content, null)
                .setListener(onConfirmListener, null);
        // When true the dialog shows only the confirm button; false keeps both buttons.
        if (isHideCancelBtn)
            dialog.hideCancelBtn();
        // Tapping outside never closes this dialog; back-press handling is left at the library
        // default.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback())
                .isCenterHorizontal(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * 一个常用的确认或者取消Dialog
     *
     * @param context           上下文
     * @param title             标题
     * @param content           内容
     * @param onConfirmListener 点击确认事件监听器
     * @param cancelListener    点击取消事件监听器
     */
    public static void showConfirmDialog(final Context context, final String title, final CharSequence content,
                                         final OnConfirmListener onConfirmListener, OnCancelListener cancelListener) {
        // Same as the previous variant but with a caller-supplied cancel listener and the cancel
        // button always shown.
        ConfirmDialog dialog = new ConfirmDialog(context).setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.text_sure))
                .setTitleContent(title, content, null)
                .setListener(onConfirmListener, cancelListener);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback())
                .isCenterHorizontal(true)
                .asCustom(dialog)
                .show();
    }


    /**
     * 一个常用的确认或者取消Dialog
     *
     * @param context           上下文
     * @param title             标题
     * @param content           内容
     * @param onConfirmListener 点击确认事件监听器
     * @param cancelListener    点击取消事件监听器
     * @param isCloseWindow     点击外部是否关闭
     */
    public static void showConfirmDialog(final Context context, final String title, final CharSequence content,
                                         final OnConfirmListener onConfirmListener, OnCancelListener cancelListener, boolean isCloseWindow) {
        ConfirmDialog dialog = new ConfirmDialog(context).setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.text_sure))
                .setTitleContent(title, content, null)
                .setListener(onConfirmListener, cancelListener);
        // isCloseWindow decides tap-outside dismissal: true lets a tap outside close the dialog,
        // false leaves only the buttons and back press.
        new XPopup.Builder(context)
                .setPopupCallback(new SimpleCallback())
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(isCloseWindow)
                .asCustom(dialog)
                .show();
    }

    /**
     * Only variant that returns the shown popup, so a caller can keep it and dismiss it later; it
     * also skips isCenterHorizontal.
     */
    public static BasePopupView showConfirmDialog(final Context context,final String title, final CharSequence content,
                                                  final OnConfirmListener onConfirmListener) {
        ConfirmDialog dialog = new ConfirmDialog(context).setCancelText(context.getString(R.string.cancel))
                .setConfirmText(context.getString(R.string.text_sure))
                .setTitleContent(title, content, null)
                .setListener(onConfirmListener, null);
        // Both outside taps and back press are disabled, so the dialog closes only through its own
        // buttons or through the returned view.
        return new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback())
                .asCustom(dialog)
                .show();
    }

    /**
     * 单选选择器
     *
     * @param context       上下文
     * @param title         选择器标题
     * @param pickerList    单选器数据
     * @param selectLister  选择器监听事件
     */
    public static void showOptionPicker(final Context context, final String title, final List<String> pickerList,
                                        final OnOptionsSelectListener selectLister) {
        // Builds a single-level wheel; setCyclic(false, false, false) stops each column from
        // wrapping from the last item back to the first.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, selectLister)

                .setTitleText(title)
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setContentTextSize(16)//滚轮文字大小
                .setDividerColor(0xffcccccc)//设置分割线的颜色

                .setBgColor(0xffffffff)//滚轮背景颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.rgb(0xff, 0x75, 0x69))//确定按钮文字颜色
                .setCancelColor(Color.rgb(0x99, 0x99, 0x99))//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)//中心位置文字颜色

                .setCyclic(false, false, false)
                .isRestoreItem(false)//不记忆上一次的选择项

                .isCenterLabel(true) //是否只显示中间选中项的 label 文字，false则每项 item 全部都带有 label。
                .build();
        // Data is attached after build and before show; the listener then receives the chosen
        // position in pickerList, e.g. picking the third string reports 2.
        pvOptions.setPicker(pickerList);
        pvOptions.show();
    }

    public static void showOptionPicker(Context context, String title, final List<String> pickerList,
                                        int mGender, final OnOptionsSelectListener selectLister) {
        // Same picker with smaller text (12 for buttons and 14 for items instead of 14 and 16);
        // setSelectOptions(mGender) opens the wheel on that index, e.g. 1 starts on the second
        // string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, selectLister)
                .setTitleText(title)
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)//确定和取消文字大小
                .setContentTextSize(14)//滚轮文字大小
                .setDividerColor(0xffcccccc)//设置分割线的颜色
                .setSelectOptions(mGender)//设置默认选中项

                .setBgColor(0xffffffff)//滚轮背景颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.rgb(0xff, 0x75, 0x69))//确定按钮文字颜色
                .setCancelColor(Color.rgb(0x99, 0x99, 0x99))//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)//中心位置文字颜色

                .setCyclic(false, false, false)
                .isRestoreItem(false)//不记忆上一次的选择项

                .isCenterLabel(true) //是否只显示中间选中项的 label 文字，false则每项 item 全部都带有 label。
                .build();
        pvOptions.setPicker(pickerList);
        pvOptions.show();
    }


    /**
     * 日历选择器
     *
     * @param context      上下文
     * @param title        日历选择器标题
     * @param selectLister 日历选择器监听事件
     */
    public static void showTimePicker(final Context context, final String title, final OnTimeSelectListener selectLister) {
        // The wheel opens on today, and the range runs from 1 January 2000 to the moment of the
        // call, so future dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January; set(year, month, day) leaves the hour and
        // minute at the current time.
        startDate.set(2000, 0, 1);
        // Taken at call time, which makes today the last selectable day.
        Calendar endDate = Calendar.getInstance();
        // The type array shows year, month and day wheels and hides hour, minute and second;
        // isDialog(true) makes the picker run inside a Dialog, which the block below restyles.
        TimePickerView pvTime = new TimePickerBuilder(context, selectLister)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTitleText(title)//标题文字
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(12)//确定和取消文字大小
                .setContentTextSize(14)//滚轮文字大小
                .setDividerColor(0xffcccccc)//设置分割线的颜色

                .setBgColor(0xffffffff)//滚轮背景颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setTitleColor(Color.rgb(0x33, 0x33, 0x33))//标题文字颜色
                .setSubmitColor(Color.rgb(0xff, 0x75, 0x69))//确定按钮文字颜色
                .setCancelColor(Color.rgb(0x99, 0x99, 0x99))//取消按钮文字颜色
                .setTextColorCenter(Color.rgb(0x33, 0x33, 0x33))//中心位置文字颜色

                .setType(new boolean[]{true, true, true, false, false, false})//设置显示的日历格式
                .isCyclic(false)//是否循环显示
                .isDialog(true)//是否显示为对话框样式

                .build();
        Dialog mDialog = pvTime.getDialog();
        // The null check skips all restyling when the picker has no dialog.
        if (mDialog != null) {
            // Full-width, content-height, bottom-aligned params with zero side margins stretch the
            // container across the screen width and pin it to the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // Window gravity and the slide animation change along with the container, so the
            // picker both sits at the bottom and animates from there.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        // Shown last, after all layout and window changes have been applied.
        pvTime.show();
    }

}
