/*
 * Serializable holder of notice settings and pictures, plus a second yj-prefixed set of open flag,
 * tip, content and two interface URLs mirroring the first.
 */
package com.talrodor.liangongbao.home.entity;

import java.io.Serializable;

public class CourseMarketEntity implements Serializable {
    public int isOpen;
    public int noticeStatus;
    public String tip;
    public String content;
    public String picUrl;
    public String picUrlSmall;
    public String interfaceUrl;
    public String interfaceUrlProd;

    public int yjOpen;
    public String yjTip;
    public String yjContent;
    public String yjInterfaceUrl;
    public String yjInterfaceUrlProd;

}
