/*
 * Holds one daily detail record: id, points, date, question subject and a raw int status.
 */
package com.talrodor.liangongbao.entity;

public class IntegralDetailDailyEntity {

    public String tastDetailId;
    public double integral;
    public String taskDate;
    public String quesSubject;
    public int quesStatus;
}
