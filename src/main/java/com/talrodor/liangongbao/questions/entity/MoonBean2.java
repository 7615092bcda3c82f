package com.talrodor.liangongbao.questions.entity;

/**
 * One row of the monthly exam list (每月一考, tsky/task/getMonthList.do) or of the sample exam list
 * (抽考, sampleList/{deptEmpId}).
 */
public class MoonBean2 {

    /**
     * title : 3月月考
     * answerType : 0未考试，1已考试
     * isAllowed : 1 可以再考一次
     * isPass : 1合格
     * score : 90
     * empTaskId : some string
     */

    private String title;
    private int answerType;
    private int isAllowed;
    private int isPass;
    private String score;
    private String empTaskId;

    /**
     * examEmpId : some string
     * examName : 2024年第一次抽考
     * startTime : 2024-03-01 08:00
     * endTime : 2024-03-31 18:00
     * examDuration : 5400 (秒)
     * examStatus : 1未开始，2未考试，3已考试，4已结束
     * examScore : 90
     * clickExam : true 显示考试按钮
     */

    public String examEmpId;
    public String examName;
    public String startTime;
    public String endTime;
    public int examDuration;
    public int examStatus;
    public String examScore;
    public boolean clickExam;

    public String getTitle() {
        return title;
    }

    public int getAnswerType() {
        return answerType;
    }

    public int getIsAllowed() {
        return isAllowed;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getScore() {
        return score;
    }

    public String getEmpTaskId() {
        return empTaskId;
    }
}
