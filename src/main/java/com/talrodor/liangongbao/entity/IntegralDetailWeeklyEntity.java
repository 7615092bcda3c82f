/*
 * One weekly detail record with points, date, answer and correct counts, and an int accuracy that
 * is not computed here.
 */
package com.talrodor.liangongbao.entity;

public class IntegralDetailWeeklyEntity {

    public String tastDetailId;
    public double integral;
    public String taskDate;
    public int answerNum;
    public int correctNum;
    public int accuracy;
}
