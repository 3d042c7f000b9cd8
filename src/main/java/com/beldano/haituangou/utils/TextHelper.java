/*
 * Static text helpers: clipboard copy and read through the application context, two-decimal money
 * formatting fed by a parser that maps bad input to zero, and a strike-through setter.
 */
package com.beldano.haituangou.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TextHelper {

 /**
  * 复制文字到剪贴板
  */
 public static void copyToClipboard( String text) {
  ClipboardManager cm = (ClipboardManager) ContextUtils.getApp()
    .getSystemService(Context.CLIPBOARD_SERVICE);
  ClipData clipData = ClipData.newPlainText(null, text);
  // 把数据集设置（复制）到剪贴板
  cm.setPrimaryClip(clipData);

 }

 /**
  * 文字粘贴
  */
 public static String getClipboardText() {
  ClipboardManager cm = (ClipboardManager) ContextUtils.getApp()
    .getSystemService(Context.CLIPBOARD_SERVICE);
  if(cm==null) return null;
  ClipData clip = cm.getPrimaryClip();
   // Only the first item is read; null is returned when the service is missing, the clip is empty
   // or that item has no text.
   if (clip != null && clip.getItemCount() > 0) {
    ClipData.Item item = clip.getItemAt(0);
    if (item != null && !TextUtils.isEmpty(item.getText())) {
     return item.getText().toString();
    }
   }
  return null;
 }

    public static String formatMoneyString(String text) {
        return formatMoney(toDoubleSafe(text));
    }
    public static String formatMoney(double number) {
        try {
            // Two decimals without grouping: 2.125 gives "2.13" under HALF_UP, and 1234.5 gives
            // "1234.50"; the decimal separator follows the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(number);
        }catch (Exception e){
            LogUtils.error("error::"+ e.getMessage());
            return "0.00";
        }
    }
    public static void setStrikeText(TextView textView,String text){
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on in the next step.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.setText(text);
    }

    public static Double toDoubleSafe(String value){
        try {
            // Any failure, null included, yields 0.0, which formatMoneyString then turns into
            // "0.00".
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static int toIntSafe(String value){
        try {
            // Decimals such as "3.5" and values past int range both fail here and give 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
