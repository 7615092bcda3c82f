/*
 * Describes one certificate list row with getters and setters only: a name, a certificate number,
 * a year as text, an issue flag, a type and a preview path. Nothing here checks that proofFlag or
 * proofType stay within the codes listed beside them, so any int that is supplied is stored as it
 * is.
 */
package com.talrodor.liangongbao.entity;

public class CertificateListEntity {


    private String proofName;
    private String certiNo;
    /**
     * Stored as a string, so it is never parsed or range-checked here.
     */
    private String year;
    /**
     * proofFlag : 1
     * proofType : 1
     * proofPath :
     */

    private int proofFlag;   // 发证状态 0,未发证  1,已发证
    private int proofType;   // 证书类型类型 1,证书  2,证明
    private String proofPath; //证书预览地址

    public String getProofName() {
        return proofName;
    }

    public void setProofName(String proofName) {
        this.proofName = proofName;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getProofFlag() {
        return proofFlag;
    }

    public void setProofFlag(int proofFlag) {
        this.proofFlag = proofFlag;
    }

    public int getProofType() {
        return proofType;
    }

    public void setProofType(int proofType) {
        this.proofType = proofType;
    }

    public String getProofPath() {
        return proofPath;
    }

    public void setProofPath(String proofPath) {
        this.proofPath = proofPath;
    }
}
