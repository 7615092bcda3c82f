/*
 * Public-field holder for an exam's settings: counts and mark values for radio, multiselect and
 * judge items, total and pass scores as doubles, duration and identifiers.
 */
package com.talrodor.liangongbao.common.entity.month;

public class MonthlyQuestionInfoEntity {

    public boolean complete;
    public int radioNumT;
    public int radioMarkTScore;
    public String examName;
    public int multiselectMarkTScore;
    public String empTaskId;
    public int judgeNumT;
    public int totalNum;
    public int multiselectNumT;
    public double totalScore;
    public int judgeMarkTScore;
    public String ruleId;
    public double passScore;
    public double examDuration;
}
