/* Stand-in for Android-PickerView 4.1.x's OptionsPickerView (not served): one wheel over a list, reporting the chosen row. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One platform NumberPicker replaces the library's WheelViews, so at most one wheel shows and
 * confirming always reports 0 for the second and third choices.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
        wheel.setWrapSelectorWheel(false);
    }

    public void setPicker(List<T> optionsItems) {
        int count = optionsItems == null ? 0 : optionsItems.size();
        String[] rows = new String[Math.max(count, 1)];
        rows[0] = "";
        for (int i = 0; i < count; i++) rows[i] = String.valueOf(optionsItems.get(i));
        setRows(wheel, rows);
        wheel.setValue(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel.setValue(option1);
    }

    @Override
    protected void returnData(View confirm) {
        if (mPickerOptions.optionsSelectListener != null) mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, confirm);
    }
}
