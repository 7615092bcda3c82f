/* Stand-in for Android-PickerView 4.1.x's OnTimeSelectListener (not served): told the chosen date when the picker is confirmed. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
