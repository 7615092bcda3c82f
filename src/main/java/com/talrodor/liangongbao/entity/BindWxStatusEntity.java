/*
 * Plain holder for an avatar URL, openid, nickname, member id and bind flag.
 */
package com.talrodor.liangongbao.entity;

public class BindWxStatusEntity {


    /**
     * headImgUrl :
     * openid :
     * nickName :
     * memberId :
     * bindStatus : true
     */


    public String headImgUrl;
    public String openid;
    public String nickName;
    public String memberId;
    public boolean bindStatus;
}
