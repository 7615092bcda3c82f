package com.talrodor.liangongbao.entity;

/**
 * Dates are plain strings in yyyy-MM-dd form. Hour counts are doubles because they can be
 * fractional, e.g. surplusHour 0.4.
 */
public class MyClazzEntity {
    /**
     * memberId : 1
     * idNumber : string
     * className : string
     * classRank : 3
     * trainStartDate : 2021-11-29
     * unreadMessage : 0
     * trainType : 1
     * trainEndDate : 2021-12-29
     * answerRank : 2
     * netPracticalAlreadyHour : 0
     * studyRank : 3
     * lastStuHoursDetailId : string
     * longitude : 44.689
     * lastPlayDuration : 600
     * qualification : 特种设备从业
     * netTheoryAlreadyHour : 3
     * signScope : 0
     * latitude : 99.123
     * memberName : string
     * classStuId : string
     * netTheoryShouldHour : 3
     * netPracticalShouldHour : 0
     * lessonProgress : 63
     * surplusHour : 0.4
     * signRank : 1
     */

    public String memberId;
    public String idNumber;
    public String className;
    public int classRank;
    public String trainStartDate;
    public int unreadMessage;
    /**
     * A String, though the sample shows 1.
     */
    public String trainType;
    public String trainEndDate;
    public int answerRank;
    public double netPracticalAlreadyHour;
    public int studyRank;
    public String lastStuHoursDetailId;
    public double longitude;
    public int lastPlayDuration;
    public String qualification;
    public double netTheoryAlreadyHour;
    public int signScope;
    public double latitude;
    public String memberName;
    public String classStuId;
    public double netTheoryShouldHour;
    public double netPracticalShouldHour;
    public int lessonProgress;
    public double surplusHour;
    public int signRank;
}
