/*
 * A learner's class summary: identity, remaining hours, answer, study, sign and class ranks,
 * training dates, last playback position, theory and practical hours, and signScope with latitude
 * and longitude.
 */
package com.talrodor.liangongbao.common.entity;

public class MyClazzEntity {

    public String memberName;
    public String memberId;
    public String idNumber;
    public double surplusHour;
    public int answerRank;
    public int studyRank;
    public int signRank;
    public int lessonProgress;
    public int unreadMessage;
    public String trainType;
    public String trainStartDate;
    public String trainEndDate;
    public String className;
    public String qualification;
    public String classStuId;
    public int classRank;
    public String lastStuHoursDetailId;
    /**
     * Stored as an int here, while FullCoursePo keeps lastPlayDuration as a string.
     */
    public int lastPlayDuration;
    public double netTheoryShouldHour;
    public double netTheoryAlreadyHour;
    public double netPracticalShouldHour;
    public double netPracticalAlreadyHour;
    public int signScope;
    public double latitude;
    public double longitude;
}
