/*
 * One banner: image URL, redirect type code, detail page and redirect URL.
 */
package com.talrodor.liangongbao.entity;

public class NewBannerEntity {

    public String imgUrl;
    public int redirectType;
    public String detailsPage;
    public String redirectUrl;
}
