/*
 * An advertise id paired with its image string.
 */
package com.talrodor.liangongbao.entity;

public class ShareImgEntity {
    public String advertiseId;
    public String advertiseImg;
}
