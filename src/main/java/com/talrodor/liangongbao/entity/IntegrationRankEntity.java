/*
 * Ranking row holding rank, score, phone and local, all four as strings.
 */
package com.talrodor.liangongbao.entity;

public class IntegrationRankEntity {
    public String rank;
    public String score;
    public String phone;
    public String local;
}
