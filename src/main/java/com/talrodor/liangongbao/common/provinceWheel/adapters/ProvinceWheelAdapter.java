/*
 * Presents a list of Province entries to a wheel picker, showing each entry's area name at its
 * index.
 */
package com.talrodor.liangongbao.common.provinceWheel.adapters;

import com.contrarywind.adapter.WheelAdapter;
import com.talrodor.liangongbao.common.provinceWheel.wheel.Province;

import java.util.List;

public class ProvinceWheelAdapter implements WheelAdapter {
	// adapter items
	private List<Province> provinces;

	public ProvinceWheelAdapter(List<Province> province) {
		this.provinces = province;
	}

	@Override
	public Object getItem(int index) {
		// A negative index, or one at or past the size, yields an empty string; for example, index
		// 3 on a 3-item list.
		if (index >= 0 && index < provinces.size()) {
			return provinces.get(index).getAreaName();
		}
		return "";
	}

	@Override
	public int getItemsCount() {
		return provinces.size();
	}

	@Override
	public int indexOf(Object o) {
		return provinces.indexOf(o);
	}
}
