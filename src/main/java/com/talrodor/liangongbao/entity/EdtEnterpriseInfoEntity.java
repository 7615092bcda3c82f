/*
 * Holds an enterprise's registration details: name, social code, legal person, nature, province,
 * city and county codes and names, address, contact, business license and industry.
 */
package com.talrodor.liangongbao.entity;

/**
 * 企业注册告知书
 */

public class EdtEnterpriseInfoEntity {

    public String deptName;
    public String socialCode;
    public String legalPerson;
    /**
     * An int here, while DeptnatureEntity holds its nature code as a String.
     */
    public int deptNature;
    /**
     * Spelled prvince in both the code and the name field, as written.
     */
    public String prvinceCode;
    public String prvinceName;
    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public String address;
    public String linkman;
    public String phone;
    public String businessLicense;
    public String industryName;
    public String industryCode;


}
