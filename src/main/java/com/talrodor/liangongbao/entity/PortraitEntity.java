/*
 * Avatar string, nickname and an int user type.
 */
package com.talrodor.liangongbao.entity;

public class PortraitEntity {

    public String portrait;
    public String nickName;
    public int userType;
}
