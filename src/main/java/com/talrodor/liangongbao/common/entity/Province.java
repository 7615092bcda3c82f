/*
 * Pairs an area id with its name, both set once through the constructor.
 */
package com.talrodor.liangongbao.common.entity;

public class Province {

    public String areaId;
    public String areaName;

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

}
