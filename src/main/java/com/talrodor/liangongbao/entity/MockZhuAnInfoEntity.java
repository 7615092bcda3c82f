package com.talrodor.liangongbao.entity;

public class MockZhuAnInfoEntity {
    /**
     * score : 100
     * judgeNumT : 20
     * radioNumT : 60
     * courseClass : 4
     * judgeMarkTScore : 1
     * examDuration : 120
     * totalScore : 100
     * passScore : 60
     * radioMarkTScore : 1
     * totalNum : 100
     * localQuestion : string
     * multiselectNumT : 20
     * multiselectMarkTScore : 2.5
     * examName : string
     * surplusNum : 100
     * ruleId : 1%2
     */

    public int score;
    public int judgeNumT;
    public int radioNumT;
    public String courseClass;
    public int judgeMarkTScore;
    public int examDuration;
    public int totalScore;
    public int passScore;
    public int radioMarkTScore;
    /**
     * Same count rule: 60 radio + 20 judge + 20 multiselect = 100 questions.
     */
    public int totalNum;
    public String localQuestion;
    public int multiselectNumT;
    /**
     * A String, as the sample's mark 2.5 has a fraction; a whole mark shows as it did.
     */
    public String multiselectMarkTScore;
    public String examName;
    public int surplusNum;
    /**
     * The sample 1%2 joins parts with '%', so this stays a String.
     */
    public String ruleId;
}
