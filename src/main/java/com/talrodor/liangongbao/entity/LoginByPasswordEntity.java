package com.talrodor.liangongbao.entity;

/**
 * Result of a password login: member id, mobile, token and a numeric user type.
 */
public class LoginByPasswordEntity {
    /**
     * memberId : string
     * mobile : string
     * token : string
     * userType : 1
     */

    public String memberId;
    public String mobile;
    public String token;
    public int userType;
}
