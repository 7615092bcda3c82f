/*
 * Display row that keeps title, count and time, all three as strings.
 */
package com.talrodor.liangongbao.entity;

public class IntegrationDetailEntity {

    public String title;
    public String count;
    public String time;

}
