/*
 * One exam log entry with score, duration, pass flag, status and integral, all ints.
 */
package com.talrodor.liangongbao.entity;

public class QuestionMonthLogEntity {

    public String examId;
    public int examScore;
    public int examDuration;
    public int isPass;
    public int status;
    public int integral;
}
