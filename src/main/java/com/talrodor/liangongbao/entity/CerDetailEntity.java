package com.talrodor.liangongbao.entity;

/**
 * generateTime is text with a T separator, e.g. "2018-03-23T00:00:00"; proofFlag and proofType are
 * int codes.
 */
public class CerDetailEntity {


    /**
     * proofFlag : 1
     * generateTime : 2018-03-23T00:00:00
     * certiNo : D89D4E11B0264374BCA2160A4B6E4395
     * issUnit : 交通运输部公路水运工程试验检测师(公路水运工程质量检测人员)管理中心
     * proofName : D89D4E11B0264374BCA2160A4B6E4395
     * proofPath :  //证书预览地址
     * proofType : 2
     */


    public int proofFlag;
    public String generateTime;
    public String certiNo;
    public String issUnit;
    public String proofName;
    public String proofPath;
    public int proofType;
}
