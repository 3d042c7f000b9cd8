package com.beldano.haituangou.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class XTextUtils {

    /**
     * Always two decimals, e.g. 3 gives "3.00" and 0.125 rounds half up to "0.13". The pattern's
     * separator follows the default locale's format symbols.
     */
    public static String getFormatPrice(double price) {
        try {
            DecimalFormat fnum = new DecimalFormat("0.00");
            fnum.setRoundingMode(RoundingMode.HALF_UP);
            return fnum.format(price);
        } catch (Exception e) {
            LogUtils.error("error::" + e.getMessage());
            return "0.00";
        }
    }

    /**
     * Null or non-numeric input parses to 0 and so formats as "0.00".
     */
    public static String getFormatPrice(String price) {
        double formatPrice = toDouble(price);
        return getFormatPrice(formatPrice);
    }

    /**
     * 设置中划线
     *
     * @param textView {@link TextView}对象
     * @param txt      中线内容
     */
    public static void setTextDeleteLine(TextView textView, String txt) {
        // setFlags replaces every paint flag, including anti-aliasing, which is why anti-aliasing
        // is turned back on in the next step.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.setText(txt);
    }

    /**
     * 设置下划线
     *
     * @param textView {@link TextView}对象
     * @param txt      下划线内容
     */
    public static void setTextUnderline(TextView textView, String txt) {
        // Same flag replacement as the strike-through helper: this clears any strike-through and
        // re-enables anti-aliasing.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.setText(txt);
    }

    /**
     * 设置某部分文字为主题色
     *
     * @param tv    显示文字控件
     * @param str   显示内容
     * @param start 开始位置与结束位置
     */
    public static void setTextColor(TextView tv, String str, Integer... start) {
        // Callers must pass at least two indices, start and end with end exclusive, within the
        // string. For "abc123" with 3 and 6, only "123" is colored.
        if (tv == null || TextUtils.isEmpty(str)) {
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(AppContext.getApp().getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(blueSpan, start[0], start[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * 复制文本至粘贴板
     */
    public static void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) ContextUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * 从剪切板获取内容
     */
    public static String getCopyContent() {
        // Returns null when there is no clipboard service, no clip, or the first item has no text;
        // only the first item is read.
        ClipboardManager clipboard = (ClipboardManager) ContextUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return null;
        }
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && !TextUtils.isEmpty(item.getText())) {
                return item.getText().toString();
            }
        }
        return null;
    }

    /**
     * Null or unparsable text (e.g. "abc") gives 0.0; the result is a boxed Double.
     */
    public static Double toDouble(String data) {
        try {
            return Double.parseDouble(data);
        } catch (Exception exception) {
        }
        return 0d;
    }

    /**
     * Anything that is not a plain integer, such as "1.5", null or a value beyond the int range,
     * gives 0.
     */
    public static int toInt(String data) {
        try {
            return Integer.parseInt(data);
        } catch (Exception exception) {
        }
        return 0;
    }
}
