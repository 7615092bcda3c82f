/*
 * One news detail record holding an id, points, a title and a date, with no logic.
 */
package com.talrodor.liangongbao.entity;

public class IntegralDetailNewsEntity {

    public String tastDetailId;
    public double integral;
    public String title;
    public String taskDate;
}
