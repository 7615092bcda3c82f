/*
 * Holds payment order parameters as strings: app id, partner id, prepay id, package value, nonce,
 * timestamp and signature.
 */
package com.talrodor.liangongbao.common.entity;

public class RechangeOrderEntity {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    /**
     * Prints all seven fields, the sign value included, so logging this object also writes out the
     * signature.
     */
    @Override
    public String toString() {
        return "RechangeOrderEntity{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
