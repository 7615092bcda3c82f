/*
 * One monthly record: task detail id, date, exam name, score and integral.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegralDetailMonthlyEntity {

    public String tastDetailId;
    public String taskDate;
    public String examName;
    public double score;
    public double integral;

}
