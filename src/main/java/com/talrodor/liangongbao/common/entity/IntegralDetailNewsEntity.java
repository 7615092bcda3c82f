/*
 * One news record: task detail id, date, integral and title.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegralDetailNewsEntity {
    public String tastDetailId;
    public String taskDate;
    public double integral;
    public String title;
}
