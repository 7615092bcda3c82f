/*
 * A rank row holding rank, local, phone and score, all as strings.
 */
package com.talrodor.liangongbao.common.entity;

public class IntegrationRankEntity {
    public String rank;
    public String local;
    public String phone;
    public String score;
}
