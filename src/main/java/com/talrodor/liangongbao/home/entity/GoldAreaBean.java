package com.talrodor.liangongbao.home.entity;

/**
 * One entry of the home function menu. url is an "lgb://" link or a web address; flag 1 opens
 * interiorUrl in the shop with tip. type -1 marks an empty grid slot.
 */
public class GoldAreaBean {

    private String inletName;
    private String imgUrl;
    private String url;
    private int type;
    public String interiorUrl;
    public String tip;
    public int flag;

    public String getInletName() {
        return inletName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
