/*
 * Holds one course pack record with member, class and department ids, a type, a drag switch,
 * validity fields, net theory hours and a rate.
 */
package com.talrodor.liangongbao.entity;

public class FindCourseEntity {

    public String coursePackId;
    public String memberCourseId;
    public String coursePackName;
    public String memberId;
    public String classStuId;
    public String deptEmpId;

    public int type;
    public boolean course_drag_switch;

    public boolean isValid;
    public String validDate;
    /**
     * Both hour fields are doubles, so fractional values such as 2.5 keep their fraction.
     */
    public double netTheoryShouldHour;
    public double netTheoryAlreadyHour;
    public String teacherName;
    public String attachmentId;
    public int rate;
}
