/*
 * Draws a character range as a tag: a filled rounded rectangle with the text inset inside it.
 * getSize measures the text, adds twice the corner radius and stores the result in width, and draw
 * reads that width for the rectangle, so draw relies on getSize having run first.
 */
package com.beldano.haituangou.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * ReplacementSpan
 * 常用于生成特殊样式的 span
 */
public class RoundedTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int cornerRadius;
    private int textColor;
    private int width;
    private int height;
    public RoundedTagSpan(int backgroundColor, int textColor, int cornerRadius, int height) {
        this.backgroundColor = backgroundColor; // 背景色
        this.cornerRadius = cornerRadius; // 圆角
        this.textColor = textColor; // 前景色
        this.height = height;
    }

    /**
     * Example: text measuring 40 px with cornerRadius 6 returns and stores 52, which leaves 6 px
     * on each side; fm is not changed, so the line height comes from the font.
     */
    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        // 返回 Span 的宽度，并记录下来供绘制背景使用
        return width = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     @NonNull Paint paint) {
        // Span 绘制逻辑
        paint.setColor(this.backgroundColor);
        paint.setAntiAlias(true);
        float mTextHeight = paint.descent() - paint.ascent();
        float heightOffset = height - mTextHeight;
        float centerPosition = y-heightOffset/2-3;
        // Example: height 40, ascent -28 and descent 7 give a text height of 35 and an offset of
        // 5, so the box spans y-39 to y+7 and the baseline moves up to y-5.5.
        RectF rect = new RectF(x,
                paint.ascent() + y - heightOffset - 6,
                x + this.width,
                paint.descent() + y);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // The same paint is reused, so after drawing it is left in the text color and with
        // anti-aliasing on.
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x + cornerRadius, centerPosition, paint);
    }
}
