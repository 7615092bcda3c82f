package com.talrodor.liangongbao.common.entity;

/** Reply of user/signType.do: the morning and afternoon class times that SignView shows. */
public class SignEntity {
    private String amStartDate;
    private String amEndDate;
    private String pmStartDate;
    private String pmEndDate;

    public String getAmStartDate() {
        return amStartDate;
    }

    public String getAmEndDate() {
        return amEndDate;
    }

    public String getPmStartDate() {
        return pmStartDate;
    }

    public String getPmEndDate() {
        return pmEndDate;
    }
}
