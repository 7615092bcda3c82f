/* Stand-in for CityPicker 2.x's CityPickerDialogFragment (com.zaaach:citypicker, not served): the picker's full-screen list, built in code over assets/city.json (provinces with their cities). */
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays the picker out as TextViews in a ScrollView, without the library dialog's search box and
 * letter index: the located row, the hot cities, then each province of assets/city.json with its
 * cities.
 */
public class CityPickerDialogFragment extends DialogFragment {
    private int animStyle;
    private LocatedCity location;
    private List<HotCity> hotCities;
    private OnPickListener listener;
    private TextView locatedRow;
    private final List<City> cities = new ArrayList<>();

    void set(int animStyle, LocatedCity location, List<HotCity> hotCities, OnPickListener listener) {
        this.animStyle = animStyle;
        this.location = location;
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (animStyle != 0 && getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(animStyle);
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        header(list, "当前定位城市");
        locatedRow = row(list, null);
        located(location);
        locatedRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location != null) {
                    pick(location);
                } else if (listener != null) {
                    locatedRow.setText("正在定位…");
                    listener.onLocate();
                }
            }
        });
        if (hotCities != null && !hotCities.isEmpty()) {
            header(list, "热门城市");
            for (HotCity city : hotCities) {
                row(list, city);
            }
        }
        // A failed read or parse keeps the rows added so far and ends the list with one failure
        // header.
        try (InputStream in = requireContext().getAssets().open("city.json")) {
            JSONArray provinces = new JSONArray(new String(readAll(in), "UTF-8"));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                String provinceName = province.getString("areaName");
                header(list, provinceName);
                JSONArray inProvince = province.optJSONArray("cities");
                for (int j = 0; inProvince != null && j < inProvince.length(); j++) {
                    JSONObject city = inProvince.getJSONObject(j);
                    row(list, new City(city.getString("areaName"), provinceName, city.getString("areaId")));
                }
            }
        } catch (Exception e) {
            header(list, "城市列表读取失败");
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }

    /** The located row shows the located city, or says that locating failed. */
    void located(LocatedCity city) {
        // A located city with a null name counts as no fix.
        location = city != null && city.getName() != null ? city : null;
        if (locatedRow != null) {
            locatedRow.setText(location != null ? location.getName() : "定位失败，点击重新定位");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void pick(City city) {
        if (listener != null) {
            // The position is the index among hot and listed rows in the order they were added;
            // the located city is never added there, so it usually gets -1.
            listener.onPick(cities.indexOf(city), city);
        }
        dismissAllowingStateLoss();
    }

    private void header(LinearLayout list, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.rgb(0xF0, 0xF0, 0xF0));
        view.setPadding(32, 12, 32, 12);
        list.addView(view);
    }

    private TextView row(LinearLayout list, final City city) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.BLACK);
        view.setTextSize(16);
        view.setPadding(32, 28, 32, 28);
        list.addView(view);
        if (city != null) {
            cities.add(city);
            view.setText(city.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(city);
                }
            });
        }
        return view;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
