package com.talrodor.liangongbao.study.entity;

public class SelectCourseEntity {

    /**
     * classCourseId : 54151dbb57bbb0f30157bbb0f6b30000
     * coursePackName : 第5章机械设备基础知识与监护式维修保养 机械设备基础知识与监护式维修保养
     * attachmentId : 2c91808c5cbe3526015cc090e0d00036
     * classHour : 40.0
     * courseAlreadyHour : 0.0
     * courseShouldHour : 0.0
     * lastStuHourDetailId : 2c91808c5cbe3526015cc090e1470037
     * studyRate : 100
     */

    public String classCourseId;//课程包id （考试情况从线下进来这个字段为空  线下进来这个字段为""）
    public String coursePackName;//课程包的名称
    public String teacherName;//讲师的名字
    public String attachmentId;//课程的id
    /**
     * classHour, courseAlreadyHour and courseShouldHour are fractional hours, such as 40.0. The
     * last two are 0.0 in the sample, so guard any ratio between them against division by zero.
     */
    public double classHour;//课时
    public double courseAlreadyHour;//已完成课时
    public double courseShouldHour;//应完成课时
    public String lastStuHourDetailId;//课程包最后的id  ，需要根据这个id判断这个课程包是否看完了
    public int studyRate;//频次
}
