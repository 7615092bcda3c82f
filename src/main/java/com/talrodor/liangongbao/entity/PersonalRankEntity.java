/*
 * One person's ranking row: name, job class, department, rank, sumRank and a double integral sum.
 */
package com.talrodor.liangongbao.entity;

public class PersonalRankEntity {

    public String stuName;
    public String jobClassName;
    public String deptName;
    public int sumRank;
    public int rank;
    public double integralSum;
}
