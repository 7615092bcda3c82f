/*
 * Holds a daily study-time check: a flag for going over the limit, a seconds limit and today's
 * seconds, a message, a timestamp, and an opening flag with start and end times.
 */
package com.talrodor.liangongbao.common.entity;

public class CheckStudyHourEntity {
    public boolean isOverTime;
    public int secondsLimit;
    public int todaySeconds;
    public String msg;
    public String timestamp;
    public boolean opening;
    public String startTime;
    public String endTime;



    public CheckStudyHourEntity() {
    }

    /**
     * Parameter order differs from field order: msg comes second, before the two counts of
     * seconds.
     */
    public CheckStudyHourEntity(boolean isOverTime, String msg, int secondsLimit, int todaySeconds, String timestamp, boolean opening, String startTime, String endTime) {
        this.isOverTime = isOverTime;
        this.msg = msg;
        this.secondsLimit = secondsLimit;
        this.todaySeconds = todaySeconds;
        this.timestamp = timestamp;
        this.opening = opening;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
