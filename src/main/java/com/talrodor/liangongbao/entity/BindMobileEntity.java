/*
 * Plain holder for a member id and a password key.
 */
package com.talrodor.liangongbao.entity;

public class BindMobileEntity {


    /**
     * memberId :
     * pwdKey :
     */


    public String memberId;
    public String pwdKey;
}
