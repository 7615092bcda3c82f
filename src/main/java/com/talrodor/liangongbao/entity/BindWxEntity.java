/*
 * Plain holder for a bind flag, a member id and an openid.
 */
package com.talrodor.liangongbao.entity;

public class BindWxEntity {


    /**
     * isBind : true
     * memberId :
     * openid :
     */



    public boolean isBind;
    public String memberId;
    public String openid;
}
