/*
 * One weekly record: accuracy, correct and answered counts, and integral for a task.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegralDetailWeeklyEntity {

    public String tastDetailId;
    public String taskDate;
    public int accuracy;
    public int correctNum;
    public int answerNum;
    public double integral;
}
