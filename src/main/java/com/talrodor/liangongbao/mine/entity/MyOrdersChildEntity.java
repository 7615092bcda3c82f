/*
 * One goods entry in an order: its default image and its goods name.
 */
package com.talrodor.liangongbao.mine.entity;

public class MyOrdersChildEntity {
    public String defaultImg;
    public String goodsName;
}
