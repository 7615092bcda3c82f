/*
 * Answer counts, an int correct ratio, a maximum and an integral.
 */
package com.talrodor.liangongbao.entity;

public class QuestionLogEntity {

    public int answerNum;
    public int correctRatio;
    public int errorNum;
    public int maxNum;
    public int integral;
}
