/*
 * One purchasable item with original price, discount, current price and a checked flag.
 */
package com.talrodor.liangongbao.entity;

public class RechangeTypeEntity {

    public String id;
    public String goodsName;
    public double originalprice;
    public double discount;
    public double currentPrice;
    public boolean isChecked;
}
