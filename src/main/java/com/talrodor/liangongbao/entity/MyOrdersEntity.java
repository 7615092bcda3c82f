/*
 * One order record, where totalFee is a double and the times and trade state are plain strings.
 */
package com.talrodor.liangongbao.entity;

public class MyOrdersEntity {

    public String outTradeNo;
    public String goodsName;
    public double totalFee;
    public String defaultImg;
    public String timeEnd;
    public String timeStart;
    public String tradeState;
}
