/*
 * Registration details of a department: province, city and county codes with names, industry and
 * nature codes, legal person, address, social code, contact, license and identity image paths, and
 * a manager status.
 */
package com.talrodor.liangongbao.entity;

public class SettledDeptInfoEntity {

    public String prvinceCode;
    public String prvinceName;
    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public String industryCode;
    public String industry;
    public String deptNature;
    public String deptNatureCode;
    public String legalPerson;
    public String address;
    public String deptName;
    public String socialCode;
    public String phone;
    public String idNumber;
    public String deptLogo;
    public String linkman;
    public String businessLicense;
    public String certiFaceImgPath;
    public String certiBackImgPath;
    public String certiValid;
    public String faceAuthImgPath;
    public String stuName;
    /**
     * mManagerStatus is the only int field; every other field is a string.
     */
    public int mManagerStatus;

}
