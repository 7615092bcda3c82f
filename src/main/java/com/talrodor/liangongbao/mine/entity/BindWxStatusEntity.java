/*
 * Holds a WeChat login result, with a bind flag that starts false, plus profile and member
 * identifiers.
 */
package com.talrodor.liangongbao.mine.entity;

/**
 * 微信登录的状态保存的类
 */

public class BindWxStatusEntity {
    public boolean bindStatus=false;//是否绑定成功
    public String nickName;//昵称
    public String headImgUrl;//头像
    public String openid;
    public String memberId;
}
