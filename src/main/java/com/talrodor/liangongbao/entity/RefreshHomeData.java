/*
 * Home screen data: unread count, progress and rank numbers, training hours as doubles, feature
 * switches as booleans or int flags, user profile strings and slide image URLs.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class RefreshHomeData {
    public int unreadMessage;
    public int lessonProgress;
    public int courseProgress;
    public boolean answer_switch;
    public int studyRank;
    public int answerRank;
    public int classRank;
    public int classStatus;
    public int signRank;
    public int examSum;
    public int sumExamNum;
    /**
     * Starts as an empty string rather than null, so a read before any value is assigned gets "".
     */
    public String mobile = "";
    public String qualTypeCode;
    public String operItemCode;
    public String remainingDays;
    public String jobClassCode;
    public String tagType;         //标签类型：0：不显示任何标签  1：显示剩余天数  2：显示累计通过数
    public String portrait;
    public String nickName;
    public String areaCode;
    public String advertiseId;
    /**
     * Already-earned, required and surplus hours are doubles, so values such as 12.5 keep their
     * fraction.
     */
    public double netTheoryAlreadyHour;
    public double netTheoryShouldHour;
    public double surplusHour;
    public int realNameAuth;
    public int examType;
    public int videoStartFace;
    public int videoOnHook;
    public int videoPlayRecord;
    public int studyHourLimit;
    public String advertiseImg;
    public int kungFuValue;
    public String trainStartDate;
    public String trainEndDate;
    public boolean faceRecognitionAreaSwitch;
    public boolean closeDownload;
    public boolean course_drag_switch;
    public boolean study_card_switch;
    public boolean isLoginPhoto;
    /**
     * isFaceSign is an int flag while most of the switches around it are booleans, so check the
     * type before comparing.
     */
    public int isFaceSign;
    public boolean kungFuValueFlg;
    public List<String> slideImg;
    public String lastStuHoursDetailId;
    public int lastPlayDuration;
    public boolean courseIsPass;
    public boolean isTianjinHumanSociety;
    public boolean jobType;
}
