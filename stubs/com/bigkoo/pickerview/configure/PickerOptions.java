/* Stand-in for Android-PickerView 4.1.x's PickerOptions (not served): the settings a builder collects for its picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Holds far fewer settings than the library's PickerOptions, which also covers labels, cyclic
 * wheels, dividers and date ranges.
 */
public class PickerOptions {
    public Context context;
    public String textContentTitle = "";
    public int textColorCancel = Color.DKGRAY, textColorConfirm = 0xFF1E5ADC, bgColorWheel = Color.WHITE, bgColorTitle = 0xFFF5F5F5;
    public int textSizeTitle = 18, textSizeContent = 18;
    public boolean cancelable = true;
    public int option1;
    public boolean[] type = {true, true, true, false, false, false};
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
