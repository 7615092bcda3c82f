/*
 * Five public int answering statistics: answer count, correct ratio, max, error count and
 * integral.
 */
package com.talrodor.liangongbao.questions.entity;

public class QuestionLogEntity {
    /**
     * answerNum : 5
     * correctRatio : 0
     * maxNum : 0
     * errorNum : 0
     * integral : 20
     */

    public int answerNum;
    public int correctRatio;
    public int maxNum;
    public int errorNum;
    public int integral;//积分
}
