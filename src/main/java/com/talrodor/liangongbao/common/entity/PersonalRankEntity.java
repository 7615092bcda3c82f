package com.talrodor.liangongbao.common.entity;

public class PersonalRankEntity {

    /**
     * rank : 1
     * deptName : 集团公司5
     * jobClassName : 特种设备-门式起重机
     * integralSum : -13844
     * layer :
     * sumRank : 1
     */

    public String stuName;
    public int rank;
    public String deptName;
    public String jobClassName;
    /**
     * This is a double. The sample shows large negative sums such as -13844.
     */
    public double integralSum;
    /**
     * This is a String here, while DepartmentRankEntity holds layer as an int. It may be empty.
     */
    public String layer;
    public int sumRank;
}
