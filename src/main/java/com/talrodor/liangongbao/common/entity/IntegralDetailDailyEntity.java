/*
 * One daily record: task detail id, date, question text, status and integral.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegralDetailDailyEntity {

    public String tastDetailId;
    public String taskDate;
    public String quesSubject;
    public int quesStatus;
    public double integral;
}
