/*
 * Department id and name with a needs-completion flag, card URL and student name.
 */
package com.talrodor.liangongbao.common.entity;

public class GetDeptNameEntity {

    public String deptId;
    public String deptName;
    public boolean isNeedComplete;
    public String cardUrl;
    public String stuName;
}
