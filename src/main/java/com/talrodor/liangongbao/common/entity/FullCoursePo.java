/*
 * Describes a learner's full course profile: department and contact details, membership and
 * expiry, hours studied against hours required, the resume point for the last video, and a list of
 * enrolled course packages.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.ArrayList;
import java.util.List;

public class FullCoursePo {

    public String deptId;
    public String deptName;
    public String deptEmpId;
    public String deptIndoName;
    public String industry;
    public String stuName;
    public String nickName;
    public String mobile;
    public String phone;
    public String industryName;
    public String status;
    public String expireDate;
    public String isOpenMonth;
    /**
     * Studied and required totals are doubles while sumRate is a string, so the rate is carried as
     * given and not computed here.
     */
    public double sumAlready;
    public String memberId;
    public double sumShould;
    public String sumRate;
    public String lastStuHoursDetailId;
    public String lastPlayDuration;
    public int videoMoniter = 0;
    /**
     * Starts as an empty list rather than null, so callers can iterate it when nothing replaces
     * it.
     */
    public List<StuCourse> stuCourseList = new ArrayList<>();
    public int playSwitch;
    /**
     * One enrolled course package with its learning status, hours, certificate type, study
     * percentage and exam outcome.
     */
    public static class StuCourse {
        /**
         * 0 学习中，1待考试,  2, 补考中,  3通过, 4不通过 5 在线考试通过  6 在线考试不通过
         */
        public int learnStatus;
        public boolean isExam;
        public String stuCourseId;
        public String coursePackId;
        public String netTheoryShouldHour;
        public String qualTypeCode;//证书类型 03安全证 01安全三类人，06特种设备证，02电气证，04焊接证，05起重证，07消防证',
        public String netTheoryAlreadyHour;
        public String year;//学年
        public String jobClassCode;//产教班
        public String effectDate;
        public String coursePackName;
        public double rate;//学习百分比
        public String examResult;
        public boolean isDeptCourse;
        public int buttonClickFlag;
        public double examScore;
        public boolean examSwith;
    }
}
