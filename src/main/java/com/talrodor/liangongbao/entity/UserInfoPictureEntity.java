/*
 * Pairs a picture type code with a name and an image URL, all set through the constructor.
 */
package com.talrodor.liangongbao.entity;

public class UserInfoPictureEntity {

    public int type;
    public String name;
    public String imgUrl;

    public UserInfoPictureEntity(int type, String name, String imgUrl) {
        this.type = type;
        this.name = name;
        this.imgUrl = imgUrl;
    }
}
