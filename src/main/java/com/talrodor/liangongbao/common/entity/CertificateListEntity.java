/*
 * Holds one certificate entry: proof name, certificate number, year, proof flag and type, and a
 * proof path, exposed through plain getters and setters that do no checks.
 */
package com.talrodor.liangongbao.common.entity;

public class CertificateListEntity {

    private String proofName;
    private String certiNo;
    private String year;
    /**
     * Flag and type are plain ints; no range of values is enforced here.
     */
    private int proofFlag;
    private int proofType;
    private String proofPath;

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

    /**
     * Returns the path as stored, which is null if it was never set.
     */
    public String getProofPath() {
        return proofPath;
    }

    public void setProofPath(String proofPath) {
        this.proofPath = proofPath;
    }
}
