/*
 * User profile summary: user type, nickname, portrait and buy count.
 */
package com.talrodor.liangongbao.common.entity;

public class PortraitEntity {

    /**
     * userType : 1
     * nickName :
     * portrait :
     * buyCount : 0
     */

    public int userType;
    public String nickName;
    public String portrait;
    public int buyCount;
}
