/*
 * Certificate data read in two ways. The first three fields are public and read directly, and the
 * other five are private with getters. Nothing here sets them, so strings stay null and numbers 0
 * until filled.
 */
package com.talrodor.liangongbao.common.entity;

/** Generated certificate (emp/confirmGenerateProofNew.do). */
public class SureInfoEntity {
    public String proofPath;
    public String certNo;
    public String coursePackName;
    private String stuName;
    private String certiNo;
    private String orgName;
    private int hour;
    private int score;

    public String getStuName() {
        return stuName;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getHour() {
        return hour;
    }

    public int getScore() {
        return score;
    }
}
