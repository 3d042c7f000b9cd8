/*
 * TextView that takes letter spacing in pixels and converts it to the em units that
 * setLetterSpacing expects.
 */
package com.pelvebex.base.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置字间距的 TextView
 */
public class ChangeTextViewSpace extends AppCompatTextView {

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 字间距（px），之后设置的文字同样使用该间距
     */
    public void setSpacing(float spacing) {
        // Spacing of 4px at text size 40px gives 0.1em. Because the em value is kept, a later text
        // size change rescales the gap.
        setLetterSpacing(spacing / getTextSize());
    }
}
