/*
 * Carries home-screen data as public fields: banner images, learner profile, study hours and
 * progress, ranks, message counts, feature switches, and exam, training-plan and face-check
 * settings. Any field missing from the data keeps Java's default, so ints read 0, doubles 0.0,
 * booleans false and objects null.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class RefreshHomeData {

    public List<String> slideImg;
    public int isAuthenticate;
    public String nickName;
    public String remainingDays;
    public int studyHourLimit;
    public int lastPlayDuration;
    public int videoPlayRecord;
    /**
     * Hour totals are doubles, so fractional hours are kept, while ranks and progress values are
     * ints.
     */
    public double surplusHour;  //剩余学时
    /**
     * The only field given a starting value; a mobile number that never arrives reads as an empty
     * string instead of null.
     */
    public String mobile = "";
    public String classStuId;  //班级学员id
    public String portrait;   //头像
    public double netTheoryAlreadyHour;  //已学课时
    public double netTheoryShouldHour;  //应学课时
    public int classRank;
    public int courseProgress;  //课程完成度
    public int lessonProgress;  //授课任务完成度
    public String jobClassCode;  //工种编码
    public String qualTypeCode;  //证件类型code
    public int answerRank;  //答题排行
    public int signRank;  //签到排行
    public int studyRank;  //学习排行
    public int unreadMessage; // 未读消息条数
    public String tagType;  //站内信/系统消息
    /**
     * classStatus, deptAreaCode and areaCode come without comments and are kept as received, with
     * no checks.
     */
    public int classStatus;
    public String deptAreaCode;
    public String areaCode;
    public boolean answer_switch;
    public boolean course_drag_switch;
    public boolean study_card_switch;
    public String lastStuHoursDetailId;//上次观看的lessonid
    public String operItemCode;
    public int realNameAuth;//0：未认证 ； 1：已认证
    public boolean isTianjinHumanSociety;
    public boolean isDetectLive;
    public String advertiseImg;
    public String advertiseId;
    public int videoOnHook;

    public int examSum;//模拟考试次数
    public int examType;//模拟考试类型 1考试 2练习
    public boolean jobType;//是否是特种作业
    public int isFaceSign;//是否提交过人脸签名
    public String trainEndDate;//计划-结束日期
    public String trainStartDate;//计划- 开始日期
    public int sumExamNum;//监考计划 次数

    public boolean closeDownload;//是否关闭下载
    public boolean faceRecognitionAreaSwitch;//人脸检测开关是否打开
    public boolean isGuangDong;//是否是广东
    public boolean isLoginPhoto;//登录拍照是否打开
    public boolean isShaoXingHumanSociety;


    public boolean kungFuValueFlg; //是否开启功夫值
    public int kungFuValue; //功夫值

    public boolean courseIsPass;

    public int videoStartFace;      //视频开头人脸检测

}
