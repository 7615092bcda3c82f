/*
 * Course package summary: name, training dates, expiry flag, nature, class hours, teacher, fee
 * scale and attachment id.
 */
package com.talrodor.liangongbao.common.entity;

public class MyCourseEntity {


    /**
     * coursePackName : 2022级特种设备-施工升降机
     * trainStartDate : 2022-08-15
     * trainEndDate : 2022-10-20
     * isExpire : 0
     * courseNature : "类型"
     * classHour : "100.0"
     * feeScale : "费率"
     * attachmentId : 1583440831870852098
     */

    public String coursePackName;
    public String trainStartDate;
    public String trainEndDate;
    /**
     * isExpire is an int flag, with sample value 0.
     */
    public int isExpire;
    public String courseNature;
    public double classHour;
    public String teacherName;
    public double feeScale;
    public String attachmentId;
}
