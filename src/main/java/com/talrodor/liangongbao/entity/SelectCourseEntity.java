/*
 * One selected course: hours as doubles, teacher and pack names, an attachment, the last detail id
 * and an int study rate.
 */
package com.talrodor.liangongbao.entity;

public class SelectCourseEntity {

    public String classCourseId;
    public double classHour;
    public double courseAlreadyHour;
    public double courseShouldHour;
    public String teacherName;
    public String coursePackName;
    public String attachmentId;
    public String lastStuHourDetailId;
    public int studyRate;
}
