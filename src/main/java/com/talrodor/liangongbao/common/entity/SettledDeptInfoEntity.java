/*
 * Groups the applicant's name and phone, company and legal-person details, image paths for
 * documents and photos, and a code and a name for each of province, city and county. All fields
 * are public strings except the int status mManagerStatus, whose values are listed on its comment.
 */
package com.talrodor.liangongbao.common.entity;

/*
 * 用户入驻时返回的信息
 * */
public class SettledDeptInfoEntity {
    /**
     * 学员
     */
    public String stuName;
    /**
     * 联系方式
     */
    public String phone;

    /**
     * 证件状态
     * 0：待审核；
     * 1：已通过；
     * 2：清除待审；
     * 3：待验证
     * 4：认证失败
     */
    public int mManagerStatus;

    /**
     * 企业
     */
    public String deptName;

    /**
     * address, industryCode, industry and deptNature have no comments and are stored exactly as
     * received.
     */
    public String address;
    /**
     * 法人
     */
    public String legalPerson;
    /**
     * 联系人
     */
    public String linkman;

    public String industryCode;
    public String industry;

    /**
     * 单位性质
     */
    public String deptNatureCode;
    public String deptNature;
    /**
     * 证件有效期
     */
    public String certiValid;
    /**
     * 营业执照图片地址
     */
    public String businessLicense;
    /**
     * 社会统一信用代码
     */
    public String socialCode;
    /**
     * 法人身份证号
     */
    public String idNumber;
    /**
     * 法人身份证正面照
     */
    public String certiFaceImgPath;
    /**
     * 法人身份证反面照
     */
    public String certiBackImgPath;
    /**
     * 企业人脸照
     */
    public String faceAuthImgPath;


    /**
     * 企业
     */
    public String deptLogo;

    /**
     * 省
     */
    public String prvinceCode;
    /**
     * Each region level comes as a code field and a name field set separately, so nothing here
     * keeps a code and its name in step.
     */
    public String prvinceName;
    /**
     * 市
     */
    public String cityCode;
    public String cityName;
    /**
     * 县
     */
    public String countyCode;
    public String countyName;
}
