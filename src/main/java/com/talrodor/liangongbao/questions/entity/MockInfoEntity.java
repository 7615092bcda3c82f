package com.talrodor.liangongbao.questions.entity;

/**
 * Per-type counts and marks carry a T suffix: radio, judge and multiselect each have a Num and a
 * Mark field.
 */
public class MockInfoEntity {
    public int totalScore;
    public String memberExamId;
    public String memberId;
    public int judgeMarkT;
    public int totalNum;
    public int passScore;
    public int radioNumT;
    public String qualTypeCode;
    public String jobClassCode;
    public int radioMarkT;
    public String operItemCode;
    public int judgeNumT;
    public String examName;
    public int multiselectNumT;
    public int examType;
    public String areaCode;
    public String ruleId;
    public int surplusNum;
    public int surplusDays;
    /**
     * A String, as a multiselect mark may have a fraction (2.5); a whole mark shows as it did.
     */
    public String multiselectMarkT;
    public int examDuration;
}
