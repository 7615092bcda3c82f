/* Stand-in for Android-PickerView 4.1.x's TimePickerView (not served): wheels for the year, month, day, hour, minute and second that setType turns on, starting at now. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    /**
     * The wheels always start at the current time and span fixed ranges, whereas the library's
     * TimePickerBuilder can also set a start date and a date range, which this stub does not
     * accept.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            NumberPicker wheel = wheels[i] = addWheel();
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            wheel.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            int index = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                set(index, newVal);
                if (mPickerOptions.timeSelectChangeListener != null) mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
            });
        }
        if (wheels[2] != null) wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void set(int index, int value) {
        if (index == 2) {
            calendar.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[index], index == 1 ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (wheels[2] != null) {
            wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            wheels[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void returnData(View confirm) {
        Date date = calendar.getTime();
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(date, confirm);
    }
}
