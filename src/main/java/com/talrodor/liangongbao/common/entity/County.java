/*
 * Pair of an area id and name, set once through the constructor.
 */
package com.talrodor.liangongbao.common.entity;

public class County {

    public String areaId;
    public String areaName;

    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }
}
