// Stand-in for AndroidPicker (cn.qqtheme.framework), not served here: only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

/**
 * A dialog with a top bar (cancel, title, submit) over the wheels that a subclass makes. Submit
 * hands the picked items to the subclass and closes the dialog.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 40;
    private boolean topLineVisible = true;
    private int titleTextSize = 14;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int pressedTextColor = Color.GRAY;
    private boolean dividerVisible = true;
    private boolean shadowVisible;
    private int shadowColor = Color.TRANSPARENT;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    private int textPadding;
    private int gravity = Gravity.BOTTOM;
    private int animationStyle;
    private int contentLeftPadding;
    private int contentRightPadding;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels, side by side. */
    protected abstract View makeCenterView();

    /** Called when submit is tapped, before the dialog closes. */
    protected abstract void onSubmit();

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(makeContentView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = makeTopButton("取消", cancelTextColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TextView submit = makeTopButton("确定", submitTextColor);
        submit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));

        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFDDDDDD);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        FrameLayout center = new FrameLayout(activity);
        center.setPadding(dp(contentLeftPadding), 0, dp(contentRightPadding), 0);
        center.addView(makeCenterView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (shadowVisible) {
            // A band in the shadow colour behind the selected row, one third of the wheel high.
            final View shadow = new View(activity);
            shadow.setBackgroundColor(shadowColor);
            center.addView(shadow, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL));
            center.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                int band = (b - t) / 3;
                if (shadow.getLayoutParams().height != band) {
                    shadow.getLayoutParams().height = band;
                    shadow.post(shadow::requestLayout);
                }
            });
        }
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView makeTopButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedTextColor, color}));
        return button;
    }

    /** A wheel styled with the text colour, size and padding, and the divider setting. */
    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setPadding(dp(textPadding), 0, dp(textPadding), 0);
        // On Android versions before Q this stub leaves the wheel's text colour, text size and
        // divider at the NumberPicker defaults, ignoring those settings, unlike AndroidPicker,
        // whose own wheel view draws with them on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
            if (!dividerVisible) {
                wheel.setSelectionDividerHeight(0);
            }
        }
        return wheel;
    }

    /** Shows the names on the wheel and selects the first; an empty list shows one blank row. */
    protected static void setWheelItems(NumberPicker wheel, String[] names) {
        if (names.length == 0) {
            names = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    /** In dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /** In sp. */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    /** The band behind the selected row: the colour with the given alpha (0 to 255). */
    public void setShadowColor(int color, int alpha) {
        this.shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** In dp, on each side of a wheel. */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /** Where the dialog sits on the screen, e.g. Gravity.BOTTOM. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /** In dp. */
    public void setContentPadding(int leftPadding, int rightPadding) {
        this.contentLeftPadding = leftPadding;
        this.contentRightPadding = rightPadding;
    }

    /** The dialog's height in pixels. */
    public void setHeight(int height) {
        this.height = height;
    }
}
