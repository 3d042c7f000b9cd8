/*
 * Formats product prices, commissions and names as styled SpannableStringBuilder text, and sets
 * progress bars with a minimum visible fill. Each builder appends pieces in order, records the
 * length before a piece and spans from there to the current end, so every index depends on the
 * exact strings appended before it. Prices pass through XTextUtils.getFormatPrice, and colors are
 * resolved from resource ids through the application context.
 */
package com.beldano.haituangou.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.LogUtils;

public class ProductHelper {

    public static void setProgressBar(final ProgressBar progressBar,final int max, final int progress) {
        try {

            // Posting defers the work until after layout, when getWidth and getHeight return
            // measured sizes. The try block covers only the post call, not the runnable, which
            // runs later.
            progressBar.post(() -> {
                double width = progressBar.getWidth();
                double height = progressBar.getHeight();
                double ratio = height / width;

                // 按控件宽高比计算的最小进度值
                double min = max * ratio;
                LogUtils.debug("width::" + width + " h::" + height + " min " + min + "  ratio" + ratio);

                progressBar.setMax(max);

                // A positive progress below min is raised to ceil(min). For a 300×12 px bar with
                // max 100, ratio is 0.04 and min is 4, so progress 2 shows as 4 and 50 stays 50.
                // Zero or negative progress, or max ≤ 0, shows 0.
                if (max > 0 && progress > 0) {
                    // The animated setProgress(int, boolean) exists only from API 24, hence the
                    // version branch.
                    if (Build.VERSION.SDK_INT >= 24) {
                        progressBar.setProgress(progress < min ? (int) Math.ceil(min) : progress, true);
                    } else {
                        progressBar.setProgress(progress < min ? (int) Math.ceil(min) : progress);
                    }

                } else {
                    progressBar.setProgress(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SpannableStringBuilder getSalePriceOfSpannable(double lowestGroupPrice, double minNormalPrice) {
        SpannableStringBuilder spannableSale = new SpannableStringBuilder();
        // The doubles are compared exactly: the discounted layout is used only when the group
        // price is nonzero and differs from the normal price.
        if (lowestGroupPrice != minNormalPrice && lowestGroupPrice != 0) {
            spannableSale.append("券后¥").append(XTextUtils.getFormatPrice(lowestGroupPrice)).append("　");
            // Index 3 skips the three characters "券后¥", so size and bold cover the group price and
            // its trailing full-width space. For 9.9 and 19.9 the result is "券后¥", formatted 9.9,
            // a space, then a struck-through ¥ with formatted 19.9.
            spannableSale.setSpan(new RelativeSizeSpan(1.3f), 3, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSale.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start1 = spannableSale.length();
            spannableSale.append("¥").append(XTextUtils.getFormatPrice(minNormalPrice));
            spannableSale.setSpan(new StrikethroughSpan(), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableSale.append("¥").append(XTextUtils.getFormatPrice(minNormalPrice)).append("　");
            // Without a discount only the normal price is shown, enlarged and bold from index 0,
            // which includes the ¥.
            spannableSale.setSpan(new RelativeSizeSpan(1.3f), 0, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSale.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableSale;
    }

    public static SpannableStringBuilder getProductNameOfSaannable(String productName, int normalId) {
        int width = DensityUtils.dp2px(18);
        // normalId must be a drawable resource. Its bounds are set to an 18 dp square because
        // ImageSpan sizes itself from the drawable bounds.
        Drawable drawable = AppContext.app.getResources().getDrawable(normalId);
        drawable.setBounds(0, 0, width, width);
        SpannableStringBuilder spannableName = new SpannableStringBuilder();
        // 首字符位置用图片替换
        spannableName.append("　").append(" ").append(productName);
        // The span covers index 0, the full-width space, so the image replaces it; the ASCII space
        // after it stays as a gap before the name.
        spannableName.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableName;
    }

    public static SpannableStringBuilder getShareCommissionOfSpannable(String commission, String text) {
        // An empty or null commission is shown as "0.00".
        if (TextUtils.isEmpty(commission)) {
            commission = "0.00";
        }
        SpannableStringBuilder commissionSb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(commission)) {
            commissionSb.append("¥").append(commission).append("\n");
            // Spans start at 1, leaving "¥" unstyled but including the newline. For "1.50" the
            // builder is "¥1.50\n", the spans cover indices 1 to 6, and the appended text keeps
            // normal size.
            commissionSb.setSpan(new RelativeSizeSpan(1.4f), 1, commissionSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commissionSb.setSpan(new StyleSpan(Typeface.BOLD), 1, commissionSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        commissionSb.append(text);
        if (TextUtils.isEmpty(commission)) {
            commissionSb.setSpan(new RelativeSizeSpan(1.3f), 0, commissionSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return commissionSb;
    }

    public static SpannableStringBuilder getShareCommissionOfSpannable2(String commission, String text) {
        SpannableStringBuilder commissionSb = new SpannableStringBuilder();
        // Unlike the first variant there is no ¥ and no default, so an empty commission yields
        // only the unstyled text.
        if (!TextUtils.isEmpty(commission)) {
            commissionSb.append(commission).append("\n");
            commissionSb.setSpan(new RelativeSizeSpan(1.4f), 0, commissionSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commissionSb.setSpan(new StyleSpan(Typeface.BOLD), 0, commissionSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        commissionSb.append(text);

        return commissionSb;
    }

    public static SpannableStringBuilder getSelfProductSalePrice(String lowestGroupPrice, String minNormalPrice, int textColor) {
        SpannableStringBuilder spannableSale = new SpannableStringBuilder();
        spannableSale.append("¥");

        int start = spannableSale.length();
        spannableSale.append(XTextUtils.getFormatPrice(lowestGroupPrice)).append("  ");
        // RelativeSizeSpan(1.0f) leaves the size unchanged; only bold and the optional color alter
        // the group price.
        spannableSale.setSpan(new RelativeSizeSpan(1.0f), start, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new StyleSpan(Typeface.BOLD), start, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // textColor is a color resource id; 0 means no color span.
        if (textColor != 0) {
            spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.app, textColor)), start, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int start1 = spannableSale.length();
        // The normal price follows two spaces, drawn at 0.6 size in color_text_b, with no
        // strikethrough.
        spannableSale.append("¥").append(XTextUtils.getFormatPrice(minNormalPrice));
        spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ContextUtils.getApp(), R.color.color_text_b)), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new RelativeSizeSpan(0.6f), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableSale;
    }


    public static SpannableStringBuilder getTBProductSalePrice(double groupPrice, String normalPrice) {
        return getTBProductSalePrice(groupPrice, normalPrice, 1.2f, R.color.color_taobao_theme);
    }

    public static SpannableStringBuilder getTBProductSalePrice(double groupPrice, String normalPrice, float saleValueRatio, int colorRes) {

        SpannableStringBuilder spannableSale = new SpannableStringBuilder();
        spannableSale.append("券后¥").append(XTextUtils.getFormatPrice(groupPrice));
        // Size and bold start at 3, after "券后¥". The color starts at 2, so it also tints the ¥ but
        // not the two leading characters.
        spannableSale.setSpan(new RelativeSizeSpan(saleValueRatio), 3, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new StyleSpan(Typeface.BOLD), 3, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.app, colorRes)), 2, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The newline puts the struck-through normal price, colored color_text_g, on a second
        // line.
        spannableSale.append("\n");
        int start1 = spannableSale.length();
        spannableSale.append("¥").append(XTextUtils.getFormatPrice(normalPrice));
        spannableSale.setSpan(new StrikethroughSpan(), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.app, R.color.color_text_g)), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableSale;
    }

    public static SpannableStringBuilder getTBHomeProductSalePrice(double groupPrice, String normalPrice) {
        // Passing null skips the prefix, because TextUtils.isEmpty treats null as empty.
        return getTBHomeProductSalePrice(null, groupPrice, normalPrice);
    }

    public static SpannableStringBuilder getTBHomeProductSalePrice(String pretext, double groupPrice, String normalPrice) {

        SpannableStringBuilder spannableSale = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(pretext)) {
            spannableSale.append(pretext);
        }
        spannableSale.append("¥");
        int start2 = spannableSale.length();
        spannableSale.append(XTextUtils.getFormatPrice(groupPrice));
        spannableSale.setSpan(new RelativeSizeSpan(1.6f), start2, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new StyleSpan(Typeface.BOLD), start2, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // start2 is always at least 1 since ¥ was just appended, so the color starts at the ¥.
        // With prefix "AB" the text begins "AB¥", start2 is 3 and the color runs from 2.
        spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.app, R.color.color_home_toolbar)), start2 > 0 ? start2 - 1 : start2, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableSale.append(" ");
        int start1 = spannableSale.length();
        spannableSale.append("¥").append(XTextUtils.getFormatPrice(normalPrice));
        spannableSale.setSpan(new StrikethroughSpan(), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableSale.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.app, R.color.color_text_b)), start1, spannableSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableSale;
    }
}
