/* Stand-in for CityPicker 2.x's OnPickListener (com.zaaach:citypicker, not served): hears a pick, a cancel and a request to locate. */
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
