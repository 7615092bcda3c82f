/*
 * Holds a memberId and pwdKey pair with no behavior.
 */
package com.talrodor.liangongbao.login.bean;

public class BindMobileEntity {

    public String memberId;
    public String pwdKey;

}
