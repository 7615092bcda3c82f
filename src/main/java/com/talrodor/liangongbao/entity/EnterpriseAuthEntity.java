/*
 * Holds enterprise verification display data: a status code, a logo reference, and a student's
 * name, sex, ID number and valid date.
 */
package com.talrodor.liangongbao.entity;

/**
 * 企业信息核对界面数据
 */

public class EnterpriseAuthEntity {

    public int msgStatus;
    public String deptLogo;
    public String stuName;
    public String sex;
    public String idNumber;
    public String valid_date;
}
