/*
 * A code, name and year, all stored as strings, as the sample comment shows.
 */
package com.talrodor.liangongbao.mine.entity;

public class PurchasedCoursesTypeEntity {
    /**
     * code : 1
     * name : 驾驶证
     * year : 2017
     */

    public String code;
    public String name;
    public String year;
}
