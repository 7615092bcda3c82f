/*
 * One monthly detail record: id, points, date, exam name and a double score.
 */
package com.talrodor.liangongbao.entity;

public class IntegralDetailMonthlyEntity {

    public String tastDetailId;
    public double integral;
    public String taskDate;
    public String examName;
    public double score;
}
