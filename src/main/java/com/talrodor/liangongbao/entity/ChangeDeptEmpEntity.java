package com.talrodor.liangongbao.entity;

/**
 * All fields are strings; mobile and phone are separate keys in the payload.
 */
public class ChangeDeptEmpEntity {

    /**
     * deptEmpId :
     * memberId :
     * mobile :
     * stuName :
     * nickName : 张三
     * phone :
     * portrait :
     */



    public String deptEmpId;
    public String memberId;
    public String mobile;
    public String stuName;
    public String nickName;
    public String phone;
    public String portrait;
}
