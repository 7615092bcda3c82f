package com.talrodor.liangongbao.entity;

public class MonthlyQuestionInfoEntity {
    /**
     * judgeNumT : 20
     * radioNumT : 60
     * examDuration : 120
     * empTaskId : string
     * judgeMarkTScore : 1
     * multiselectMarkTScore : 2
     * totalScore : 100
     * passScore : 60
     * radioMarkTScore : 1
     * totalNum : 100
     * multiselectNumT : 20
     * examName : 月任务考试
     * ruleId : 1%2%3
     * complete : false
     */

    public int judgeNumT;
    public int radioNumT;
    public double examDuration;
    public String empTaskId;
    public int judgeMarkTScore;
    public int multiselectMarkTScore;
    public double totalScore;
    public double passScore;
    public int radioMarkTScore;
    /**
     * 60 radio + 20 judge + 20 multiselect = 100 questions. At marks 1, 1 and 2 they make 60 + 20
     * + 40 = 100 points.
     */
    public int totalNum;
    public int multiselectNumT;
    public String examName;
    public String ruleId;
    public boolean complete;
}
