/* Stand-in for CityPicker 2.x's LocatedCity (com.zaaach:citypicker, not served): the city the caller located (its name is null when there was no fix). */
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
