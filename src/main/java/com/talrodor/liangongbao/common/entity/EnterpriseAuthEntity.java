package com.talrodor.liangongbao.common.entity;

/**
 * msgStatus is an int code. valid_date is kept as an unparsed string.
 */
public class EnterpriseAuthEntity {

    public int msgStatus;//消息状态
    public String stuName;//员工姓名
    public String sex;//员工性别
    public String idNumber;//员工身份证号码
    public String valid_date;//认证有效期
    public String deptLogo;//企业旗帜
}
