/*
 * Online exam info: question counts per type, total and surplus counts, duration and last score as
 * doubles, total and pass scores, face and liveness switches, and past exams as ExamBean items.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class OnlineExamInfoEntity {

    public boolean answerFaceSwitch;
    public int judgeNum;
    public int examStatus;
    public int surplusNum;
    public double examDuration;
    public int totalScore;
    public int multiselectNum;
    public int totalNum;
    public double lastScore;
    public int radioNum;
    public boolean isDetectLive;
    public List<ExamBean> exam;

    public int passScore;

    public static class ExamBean {

        public String examId;
        public String examName;
        public String examDate;
        public double examDuration;
        public int status;
        public int score;
    }
}
