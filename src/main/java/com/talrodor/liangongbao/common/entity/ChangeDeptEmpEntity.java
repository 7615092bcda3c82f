/*
 * Data holder for a department employee record: ids, phone and mobile numbers, names and portrait.
 */
package com.talrodor.liangongbao.common.entity;

public class ChangeDeptEmpEntity {

    public String deptEmpId;
    public String memberId;
    public String phone;
    public String mobile;
    public String stuName;
    public String nickName;
    public String portrait;
}
