/*
 * A row of title, time and count, each kept as a string.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegrationDetailEntity {

    public String title;
    public String time;
    public String count;
}
