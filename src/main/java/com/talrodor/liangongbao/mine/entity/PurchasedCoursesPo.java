/*
 * Purchased-course query fields, with type starting as the string "0" and the rest null.
 */
package com.talrodor.liangongbao.mine.entity;

public class PurchasedCoursesPo {
    public String type="0";
    public String year;
    public String courseCode;
    public String goodsId;
    public String coursePackId;
}
