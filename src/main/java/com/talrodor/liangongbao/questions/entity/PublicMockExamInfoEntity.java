package com.talrodor.liangongbao.questions.entity;

/**
 * One mock exam package of examOnline/memberExam.do: its rule, counts and the exam type codes it
 * was bought for.
 */
public class PublicMockExamInfoEntity {

    /**
     * memberExamId : some string
     * ruleId : some string
     * examName : 安全员C证模拟考试
     * examDuration : 5400 (秒)
     * totalScore : 100
     * passScore : 60
     * radioNumT : 50
     * multiselectNumT : 10
     * judgeNumT : 40
     * surplusNum : -1 不限
     * surplusDays : -1 不限
     * isCurrentClass : true 当前班级的考试
     * qualTypeCode jobClassCode operItemCode examType areaCode : 购买时的考试类型
     */

    public String memberExamId;
    public String ruleId;
    public String examName;
    public int examDuration;
    public int totalScore;
    public int passScore;
    public int radioNumT;
    public int multiselectNumT;
    public int judgeNumT;
    public int surplusNum;
    public int surplusDays;
    public boolean isCurrentClass;
    public String qualTypeCode;
    public String jobClassCode;
    public String operItemCode;
    public String examType;
    public String areaCode;

    /**
     * One "key: value" line of the exam information list.
     * key : 考试科目
     * value : 安全员C证
     */
    public static class ListBean {
        public String key;
        public String value;
    }
}
