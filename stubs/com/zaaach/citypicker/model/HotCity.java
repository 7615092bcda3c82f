/* Stand-in for CityPicker 2.x's HotCity (com.zaaach:citypicker, not served): a city offered at the top of the picker. */
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
