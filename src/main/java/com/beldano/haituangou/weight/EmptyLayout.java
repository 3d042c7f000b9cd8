package com.beldano.haituangou.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Cover laid over a screen's content while it loads or when it has nothing to show. The state is
 * chosen with setErrorType: 1 error, 2 loading, 3 no data, 4 hidden (content shown);
 * setErrorLayout shows the error state with the server's message. A tap in the error and no-data
 * states goes to the listener set with setOnLayoutClickListener, which callers use to retry.
 */
public class EmptyLayout extends FrameLayout {

    private static final int NETWORK_ERROR = 1;
    private static final int NETWORK_LOADING = 2;
    private static final int NODATA = 3;
    private static final int HIDE_LAYOUT = 4;

    private static final String TEXT_LOADING = "加载中...";
    private static final String TEXT_NO_DATA = "暂无数据";
    private static final String TEXT_ERROR = "加载失败，点击重试";

    private final ProgressBar progressBar;
    private final TextView messageView;
    private OnClickListener layoutClickListener;
    private int errorType = NETWORK_LOADING;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Covers the content beneath unless the layout gives its own background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(Color.GRAY);
        box.addView(messageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Consumes taps in every state, so the covered content never receives them.
        setClickable(true);
        super.setOnClickListener(v -> {
            if ((errorType == NETWORK_ERROR || errorType == NODATA) && layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        });
        setErrorType(NETWORK_LOADING);
    }

    public void setErrorType(int type) {
        errorType = type;
        switch (type) {
            case NETWORK_ERROR:
                show(false, TEXT_ERROR);
                break;
            case NETWORK_LOADING:
                show(true, TEXT_LOADING);
                break;
            case NODATA:
                show(false, TEXT_NO_DATA);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Error state with the given message; an empty message shows the default error text.
     */
    public void setErrorLayout(@Nullable String message) {
        errorType = NETWORK_ERROR;
        show(false, TextUtils.isEmpty(message) ? TEXT_ERROR : message);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        layoutClickListener = listener;
    }

    private void show(boolean loading, String message) {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setText(message);
    }
}
