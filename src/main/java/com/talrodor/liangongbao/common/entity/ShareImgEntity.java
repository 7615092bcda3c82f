/*
 * Holds an advertisement id and its image string as two public fields.
 */
package com.talrodor.liangongbao.common.entity;

public class ShareImgEntity {

    public String advertiseId;

    public String advertiseImg;
}
