/*
 * One purchasable option with current and original prices, discount, name, id and an isChecked
 * selection flag.
 */
package com.talrodor.liangongbao.common.entity;

public class RechangeTypeEntity {
    public double currentPrice;
    public double discount;
    public String goodsName;
    public String id;
    public double originalprice;
    public boolean isChecked;
}
