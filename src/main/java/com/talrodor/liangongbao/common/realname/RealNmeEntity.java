/*
 * Holds a name and an identity number as public mutable fields.
 */
package com.talrodor.liangongbao.common.realname;

public class RealNmeEntity {

    public String name;
    public String idNumber;
}
