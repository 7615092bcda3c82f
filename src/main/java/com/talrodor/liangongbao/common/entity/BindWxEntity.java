/*
 * Data holder linking an openid to a member id, with a flag saying whether they are bound.
 */
package com.talrodor.liangongbao.common.entity;

public class BindWxEntity {

    public String openid;
    public String memberId;
    public boolean isBind;
}
