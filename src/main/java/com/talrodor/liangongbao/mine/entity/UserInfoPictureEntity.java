/*
 * A user-info picture slot with its int type, display name and image URL. The only constructor
 * sets all three, in the order type, name, imgUrl.
 */
package com.talrodor.liangongbao.mine.entity;

public class UserInfoPictureEntity {

    public String imgUrl;
    public String name;
    public int type;

    public UserInfoPictureEntity(int type, String name, String imgUrl) {
        this.type = type;
        this.name = name;
        this.imgUrl = imgUrl;
    }
}
