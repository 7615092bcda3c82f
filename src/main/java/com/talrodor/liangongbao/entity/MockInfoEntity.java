package com.talrodor.liangongbao.entity;

public class MockInfoEntity {
    /**
     * examName : 模拟考试
     * surplusDays : 0
     * radioNumT : 60
     * jobClassCode : string
     * memberExamId : string
     * judgeMarkT : 0
     * memberId : string
     * multiselectNumT : 20
     * ruleId : string
     * radioMarkT : 1
     * judgeNumT : 20
     * surplusNum : 0
     * multiselectMarkT : 2.5
     * totalScore : 100
     * totalNum : 100
     * operItemCode : string
     * passScore : 70
     * examDuration : 120
     * examType : 1
     * qualTypeCode : string
     * areaCode : 650000
     */

    public String examName;
    public int surplusDays;
    public int radioNumT;
    public String jobClassCode;
    public String memberExamId;
    public int judgeMarkT;
    public String memberId;
    public int multiselectNumT;
    public String ruleId;
    public int radioMarkT;
    public int judgeNumT;
    public int surplusNum;
    /**
     * A String, as the sample's mark 2.5 has a fraction; a whole mark shows as it did.
     */
    public String multiselectMarkT;
    public int totalScore;
    /**
     * totalNum = radioNumT + judgeNumT + multiselectNumT, e.g. 60 + 20 + 20 = 100.
     */
    public int totalNum;
    public String operItemCode;
    public int passScore;
    public int examDuration;
    public int examType;
    public String qualTypeCode;
    /**
     * A String even though the sample shows a number, so leading zeros and non-digits are kept.
     */
    public String areaCode;
}
