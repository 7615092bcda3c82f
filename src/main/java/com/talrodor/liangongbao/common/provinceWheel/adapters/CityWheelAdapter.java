/*
 * Presents a list of City entries to a wheel picker: the item count is the list size, each index
 * displays that city's area name, and an index outside the list yields an empty string instead of
 * an exception.
 */
package com.talrodor.liangongbao.common.provinceWheel.adapters;

import com.contrarywind.adapter.WheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.wheel.City;

import java.util.List;

public class CityWheelAdapter implements WheelAdapter {
    // adapter items
    private List<City> cities;

    public CityWheelAdapter(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < cities.size()) {
            return cities.get(index).getAreaName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return cities.size();
    }

    @Override
    public int indexOf(Object o) {
        return cities.indexOf(o);
    }
}
