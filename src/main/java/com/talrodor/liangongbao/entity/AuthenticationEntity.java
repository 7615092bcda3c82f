/*
 * Plain holder for a member's certification type, id number, name, verification status, portrait
 * and certificate name, with no behaviour.
 */
package com.talrodor.liangongbao.entity;

public class AuthenticationEntity {

    /**
     * certiType : 1
     * identiCard :
     * phoneNumber :
     * certiName :
     * memberName :
     * memberType : 2
     * authenticateStatus : 1
     * portrait :
     */



    public String certiType;
    public String idNumber;
    public String memberName;
    public int authenticateStatus;
    public String portrait;
    public String certiName;
}
