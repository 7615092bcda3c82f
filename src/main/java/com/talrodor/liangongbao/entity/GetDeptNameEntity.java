/*
 * Plain holder that pairs a student name with a department name, with no logic.
 */
package com.talrodor.liangongbao.entity;

public class GetDeptNameEntity {
    public String stuName;
    public String deptName;
}
