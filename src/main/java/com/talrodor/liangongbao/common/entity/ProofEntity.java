/*
 * Holds certificate data as plain values: a certificate status, time and URL, a newer generated
 * certificate with its number, status, time and URL, an exam certificate with its number, URL and
 * generation time, and the student and qualification type names. Every field has a getter and
 * setter that copy the value straight through with no checks, so null strings and zero status
 * codes pass unchanged. Several fields are also public, so code can skip the accessors; both
 * routes read and write the same field.
 */
package com.talrodor.liangongbao.common.entity;

public class ProofEntity {
    /**
     * Public and also reachable through getCertNoNew/setCertNoNew; a direct write and the setter
     * change the same value.
     */
    public String certNoNew;
    /**
     * Status codes are plain ints with no range enforced here; an unset status reads as 0.
     */
    private int certificateStatus;
    private String certificateTime;
    private String certificateUrl;
    private String classStuName;
    private int generateStatusNew;
    private String generateTimeNew;
    public String generateUrlNew;
    private String qualTypeName;
    /**
     * The three exam certificate fields are public, and each also has a getter and setter further
     * down.
     */
    public String examCertNo;
    public String examCertUrl;
    public String examCertGenerateTime;
    public int getGenerateStatusNew() {
        return generateStatusNew;
    }

    public void setGenerateStatusNew(int generateStatusNew) {
        this.generateStatusNew = generateStatusNew;
    }

    public String getGenerateTimeNew() {
        return generateTimeNew;
    }

    public void setGenerateTimeNew(String generateTimeNew) {
        this.generateTimeNew = generateTimeNew;
    }

    public String getCertNoNew() {
        return certNoNew;
    }

    public void setCertNoNew(String certNoNew) {
        this.certNoNew = certNoNew;
    }

    public String getGenerateUrlNew() {
        return generateUrlNew;
    }

    public void setGenerateUrlNew(String generateUrlNew) {
        this.generateUrlNew = generateUrlNew;
    }

    public String getClassStuName() {
        return classStuName;
    }

    public void setClassStuName(String classStuName) {
        this.classStuName = classStuName;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public String getCertificateTime() {
        return certificateTime;
    }

    public void setCertificateTime(String certificateTime) {
        this.certificateTime = certificateTime;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getQualTypeName() {
        return qualTypeName;
    }

    public void setQualTypeName(String qualTypeName) {
        this.qualTypeName = qualTypeName;
    }

    public String getExamCertUrl() {
        return examCertUrl;
    }

    public void setExamCertUrl(String examCertUrl) {
        this.examCertUrl = examCertUrl;
    }

    public String getExamCertGenerateTime() {
        return examCertGenerateTime;
    }

    public void setExamCertGenerateTime(String examCertGenerateTime) {
        this.examCertGenerateTime = examCertGenerateTime;
    }

    public String getExamCertNo() {
        return examCertNo;
    }

    public void setExamCertNo(String examCertNo) {
        this.examCertNo = examCertNo;
    }
}
