package com.talrodor.liangongbao.common.entity;

public class EdtEnterpriseInfoEntity {

    public String deptName;//企业名称
    public String businessLicense;//营业执照
    public String socialCode;//社会信用代码
    public String address;//办公地址
    public String prvinceName;//省
    public String cityCode;//市
    public String cityName;//城市名称
    public String prvinceCode;//省份
    public String countyCode;//县区编码
    public String countyName;//县区名称
    public String linkman;//联系人
    public String phone;//联系人电话
    public String legalPerson;//法人
    public String industryCode;//行业编码
    public String industryName;//行业信息名称
    /**
     * This is an int. DeptnatureEntity keeps its nature code as a String, so convert before
     * comparing the two.
     */
    public int deptNature;
}
