/*
 * A plain holder for an exam result: counts, scores, timing and identifiers, with no behaviour of
 * its own.
 */
package com.talrodor.liangongbao.questions.entity;

public class ExeResultEntity {

    public boolean isGuangDong;
    public int countNum;
    public int abandonExamNum;//多少次考试放弃
    public int dropNum;//错误量
    /**
     * examScore defaults to 0f and score to the string "0", so both read as zero before they are
     * filled. Several counts, such as correctNum and totalNum, are strings rather than ints.
     */
    public float examScore = 0f;
    public String score = "0";
    public String examDate;
    public String examName;
    public String examId;
    public String remark;
    public int totalScore;
    public int totalErrorNum;
    public int chapterDuration;//考试时长
    public int status;
    public String correctNum;//正确数
    public String id;
    public String stuExamScore;//考试分数
    public int wrongTopicNum;//错误数
    public int isPass;
    public String ruleName;
    public double integral;  // 积分
    public int totalRightNum;//总对量
    public String totalNum; // 总题量
    public int examDuration;
    public String examStartDate;
    public int duration;
    public String trainStuChapteQuesId;
    public String ruleCode;
}
