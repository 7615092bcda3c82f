/*
 * Public-field holder for one banner: image, tip, redirect URL and type, and several int flags.
 */
package com.talrodor.liangongbao.home.entity;

public class NewBannerEntity {

    public String detailsPage;
    public String redirectUrl;
    public int flag;
    public String imgUrl;
    public String tip;
    public int redirectType;
    public int isZAS;
    public int isLogin;
}
