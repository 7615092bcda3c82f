package com.talrodor.liangongbao.entity;

/**
 * 区县Bean
 */
public class County {
    public String areaId;
    public String areaName;

    /**
     * Same shape as City. Both values are stored as given, unchecked.
     */
    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }
}
