/*
 * Holds an answer result: a status code, an answer rate and two integral amounts.
 */
package com.talrodor.liangongbao.entity;

public class TaskAnswerResultEntity {

    // 0.正常 1.结束 2.未开始
    public int status;

    public int answerRate;
    public double integral;

    public double extraIntegral;

}
