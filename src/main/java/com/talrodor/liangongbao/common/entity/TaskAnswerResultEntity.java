/*
 * Holds an answer rate and a status code plus the two reward amounts described on the double
 * fields.
 */
package com.talrodor.liangongbao.common.entity;

public class TaskAnswerResultEntity {

    public int answerRate;

    public int status;

    public double integral; // 最后一题获得的功夫值

    public double extraIntegral; // 额外获得奖励功夫值
    
}
