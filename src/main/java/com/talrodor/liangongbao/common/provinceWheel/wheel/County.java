/*
 * Pairs one county's area id with its display name, set together by the constructor, with the name
 * also readable through getAreaName while both fields stay publicly writable.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

/**
 * 区县Bean
 */
public class County extends JavaBean {
    public String areaId;
    public String areaName;

    public County(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
