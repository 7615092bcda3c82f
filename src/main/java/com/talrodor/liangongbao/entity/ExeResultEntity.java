/*
 * Holds an exam or exercise result: counts, rule code and name, status, score, duration, id,
 * integral and pass flag.
 */
package com.talrodor.liangongbao.entity;

public class ExeResultEntity  {

    public int dropNum;
    public String remark;
    public int totalErrorNum;
    public String ruleCode;
    public int status;
    public int examScore;
    public String ruleName;
    public int examDuration;
    public String id;
    public double integral;
    public int isPass;

}
