/*
 * Public fields for one exam record: its id, duration, score and integral, plus the int flags
 * isPass and status, with no behaviour.
 */
package com.talrodor.liangongbao.questions.entity;

public class QuestionMonthLogEntity {
    /**
     * examDuration : 0
     * examScore : 0
     * examId : AM0104010300003
     * integral : 0
     * isPass : 0
     * status : 0
     */

    public int examDuration;
    public int examScore;
    public String examId;
    public int integral;
    public int isPass;
    public int status;
}
