package com.talrodor.liangongbao.entity;

public class City {
    public String areaId;
    public String areaName;

    /**
     * Stores both values as given, with no null or empty check.
     */
    public City(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }
}
