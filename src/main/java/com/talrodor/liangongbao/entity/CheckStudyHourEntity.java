/*
 * Pairs an over-time flag with a message string; they default to false and null.
 */
package com.talrodor.liangongbao.entity;

public class CheckStudyHourEntity {
    public boolean isOverTime;
    public String msg;
}
