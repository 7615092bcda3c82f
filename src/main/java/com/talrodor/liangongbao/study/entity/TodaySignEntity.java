/*
 * Carries one day's sign-time text plus the sign-in and sign-out times as strings.
 */
package com.talrodor.liangongbao.study.entity;

public class TodaySignEntity {

    /**
     * time : 星期二：11:00-13:30
     */

    public String time;
    public String signInTime;
    public String signOutTime;
}
