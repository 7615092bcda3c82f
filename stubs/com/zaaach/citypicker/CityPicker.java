/* Stand-in for CityPicker 2.x (com.zaaach:citypicker, not served): a builder that shows, over the activity, a full-screen list of the located city, the hot cities and every city of assets/city.json; a tap on a city picks it, back cancels, a tap on the located row asks the caller to locate. */
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    static final String TAG = "CityPicker";
    private final FragmentActivity activity;
    private boolean enableAnim;
    private int animStyle;
    private LocatedCity location;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        this.animStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.location = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        this.hotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.set(enableAnim ? animStyle : 0, location, hotCities, onPickListener);
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Shows the located city in the picker that is open; state 132 is a success. */
    public void locateComplete(LocatedCity location, int state) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).located(state == 132 ? location : null);
        }
    }
}
