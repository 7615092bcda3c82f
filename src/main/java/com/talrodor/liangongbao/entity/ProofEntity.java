/*
 * A certificate record with private fields behind getters and setters: generation status and time,
 * student name, certificate status, time and URL, and qualification type name.
 */
package com.talrodor.liangongbao.entity;

public class ProofEntity {

    /**
     * GenerateStatus and GenerateTime start with a capital letter. Their setters therefore assign
     * without this, and the field names differ in case from the accessor property names.
     */
    private int GenerateStatus;
    private String classStuName;
    private int certificateStatus;
    private String certificateTime;
    private String certificateUrl;
    private String GenerateTime;
    private String qualTypeName;

    public int getGenerateStatus() {
        return GenerateStatus;
    }

    public void setGenerateStatus(int generateStatus) {
        GenerateStatus = generateStatus;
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

    /**
     * Returns the time string as stored, with no parsing or formatting here.
     */
    public String getGenerateTime() {
        return GenerateTime;
    }

    public void setGenerateTime(String generateTime) {
        GenerateTime = generateTime;
    }

    public String getQualTypeName() {
        return qualTypeName;
    }

    public void setQualTypeName(String qualTypeName) {
        this.qualTypeName = qualTypeName;
    }
}
