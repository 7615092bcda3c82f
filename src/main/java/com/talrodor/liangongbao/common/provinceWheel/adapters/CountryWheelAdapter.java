/*
 * Presents a list of County entries to a wheel picker: getItem shows the area name at a valid
 * index and an empty string otherwise, and indexOf delegates to List.indexOf, which matches by the
 * elements' equals.
 */
package com.talrodor.liangongbao.common.provinceWheel.adapters;

import com.contrarywind.adapter.WheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.wheel.County;

import java.util.List;

public class CountryWheelAdapter implements WheelAdapter {
    // adapter items
    private List<County> content;

    public CountryWheelAdapter(List<County> content) {
        this.content = content;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < content.size()) {
            return content.get(index).getAreaName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return content.size();
    }

    @Override
    public int indexOf(Object o) {
        return content.indexOf(o);
    }
}
