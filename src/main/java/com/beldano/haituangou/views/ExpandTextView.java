package com.beldano.haituangou.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Text that is cut to a few lines, with a toggle below it ("全文" / "收起") to show all of it or
 * cut it again. The toggle shows only when the text needs more lines than the cut allows. Each
 * setText starts collapsed, so a recycled row does not keep the previous row's state.
 */
public class ExpandTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;
    private static final String TEXT_EXPAND = "全文";
    private static final String TEXT_COLLAPSE = "收起";

    private final TextView contentView;
    private final TextView toggleView;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        expanded = false;
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(text);
        toggleView.setVisibility(GONE);
        // The full line count is known only after layout; the cut is applied then.
        contentView.post(() -> {
            boolean overflows = contentView.getLineCount() > COLLAPSED_LINES;
            toggleView.setVisibility(overflows ? VISIBLE : GONE);
            if (overflows) {
                applyState();
            }
        });
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setContentTextStyle(int textSizeSp, @ColorInt int textColor) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        contentView.setTextColor(textColor);
    }

    public void setToggleTextStyle(int textSizeSp, @ColorInt int textColor) {
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        toggleView.setTextColor(textColor);
    }

    private void applyState() {
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setText(expanded ? TEXT_COLLAPSE : TEXT_EXPAND);
    }
}
