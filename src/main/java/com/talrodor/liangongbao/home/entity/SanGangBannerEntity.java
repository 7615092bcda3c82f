package com.talrodor.liangongbao.home.entity;

/**
 * A banner of the class study pages: a picture and the page a tap opens.
 */
public class SanGangBannerEntity {

    private String imgUrl;
    private String redirectUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
