// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served here: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One wheel of options, each shown by its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private NumberPicker wheel1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * Fills a single wheel and shows each item through String.valueOf. The library can fill up to
     * three linked wheels, and for items that implement IPickerViewData it shows
     * getPickerViewText().
     */
    public void setPicker(List<T> optionsItems) {
        options1Items = optionsItems;
        if (wheel1 == null) {
            wheel1 = addWheel(false);
        }
        String[] names = new String[Math.max(1, optionsItems.size())];
        names[0] = "";
        for (int i = 0; i < optionsItems.size(); i++) {
            names[i] = String.valueOf(optionsItems.get(i));
        }
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(names.length - 1);
        wheel1.setDisplayedValues(names);
        wheel1.setValue(Math.min(mPickerOptions.option1, names.length - 1));
        wheel1.setWrapSelectorWheel(mPickerOptions.cyclic1);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), 0, 0, v);
        }
    }
}
