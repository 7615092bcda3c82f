/*
 * Holds payment request parameters as strings: app and partner ids, prepay id, package value,
 * nonce, timestamp and signature.
 */
package com.talrodor.liangongbao.entity;

public class RechangeOrderEntity {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public String toString() {
        // Prints all seven fields, each quoted.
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
