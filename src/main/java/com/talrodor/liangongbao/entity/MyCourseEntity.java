package com.talrodor.liangongbao.entity;

public class MyCourseEntity {
    /**
     * teacherName : string
     * trainEndDate : 2022-05-18
     * classHour : 45
     * feeScale : 1
     * courseNature : 2
     * coursePackName : 理论题库_软件测试工程师高级
     * isExpire : 0
     * trainStartDate : 2022-05-07
     * attachmentId : string
     */

    public String teacherName;
    /**
     * Both train dates are strings in yyyy-MM-dd form.
     */
    public String trainEndDate;
    /**
     * Doubles, so fractional values survive. The sample shows 45 and 1.
     */
    public double classHour;
    public double feeScale;
    public String courseNature;//课程性质 1 必修 2 选修
    public String coursePackName;
    public int isExpire;//是否到期|是否过期 0 否 1是
    public String trainStartDate;
    public String attachmentId;
}
