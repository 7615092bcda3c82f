/*
 * One city of the area data that AddressPickTask parses from city.json with Gson, carrying its
 * counties.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

import java.util.List;

public class City extends JavaBean {
    public String areaId;
    public String areaName;
    public List<County> counties;

    /**
     * Leaves counties null.
     */
    public City(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
