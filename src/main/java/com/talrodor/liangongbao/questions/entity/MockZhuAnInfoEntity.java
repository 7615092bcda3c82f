/*
 * Public fields for a mock exam: rule id, name, duration, per-type question counts and marks,
 * total, pass and achieved scores, remaining count, course class and localQuestion. None of them
 * has behaviour attached.
 */
package com.talrodor.liangongbao.questions.entity;

/**
 * Scores here are floats, so fractional marks survive.
 */
public class MockZhuAnInfoEntity {
    public String ruleId;
    public String examName;
    public float score;
    public int examDuration;
    public int judgeNumT;
    public int multiselectNumT;
    public int radioNumT;
    public float totalScore;
    public String courseClass;
    public int surplusNum;
    public float multiselectMarkTScore;
    public float radioMarkTScore;
    public float judgeMarkTScore;
    public int totalNum;
    public float passScore;
    public String localQuestion;//只有真题
}
