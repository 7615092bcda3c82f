package com.talrodor.liangongbao.common.entity;

/**
 * Every field is a String. classData is the time, and classTime is the duration.
 */
public class FaceClassEntity {
    public String classAdress;//	上课地点
    public String classAttr;//	上课星期
    public String classData;//	上课时间
    public String classTeacher;//	上课老师
    public String classTime;//	上课时长
    public String classTitle;//	上课主题

}
