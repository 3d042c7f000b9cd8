// Stand-in for AndroidPicker (cn.qqtheme.framework), not served here: only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * One wheel of text options.
 */
public class OptionPicker extends WheelPicker {
    private final List<String> items;
    private OnOptionPickListener onOptionPickListener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        // A platform NumberPicker stands in for the library's own drawn wheel view.
        wheel = makeWheel();
        setWheelItems(wheel, items.toArray(new String[0]));
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (onOptionPickListener != null && !items.isEmpty()) {
            int index = wheel.getValue();
            onOptionPickListener.onOptionPicked(index, items.get(index));
        }
    }

    public interface OnOptionPickListener {

        void onOptionPicked(int index, String item);
    }
}
