/*
 * Data holder for a member's certificate details, portrait and integer authentication status.
 */
package com.talrodor.liangongbao.common.entity;

public class AuthenticationEntity {

    public String certiType;
    public String certiName;
    public String idNumber;
    public String memberName;
    public int authenticateStatus;
    public String portrait;
}
