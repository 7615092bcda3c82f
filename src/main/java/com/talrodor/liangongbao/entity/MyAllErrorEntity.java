package com.talrodor.liangongbao.entity;

import java.util.List;

/**
 * Shared question type. Wrong-answer lists, question design and knowledge contest questions each
 * add their own fields below.
 */
public class MyAllErrorEntity {
    /**
     * serialNo : 0
     * id : 1
     * quesSubject : 常州大学培训中心主要负责哪些工作？
     * quesType : 1
     * quesAnswerC : A
     * quesOption : A.进修教师的日常管理,成人脱产人员的文凭教育管理  B.继续教育的日常管理,各类培训的日常管理  C.对校本部在职教职工的培训, 函授生的日常管理  D.企业员工岗位培训
     * quesId : 28
     * quesAnalysis : string
     * answerTime : string
     * quesPicture : string
     * isCollection : true
     * quesTypeName : 答题
     * quesOptios : []
     * quesAnswerS:
     */

    public int serialNo;
    public String id;
    public String quesSubject;//问题
    public int quesType;//题目类型 1单选2多选3不定向选择4判断5填空6问答
    public String quesAnswerC;//正确答案
    public List<String> quesOption;//答案选项
    public String quesId;
    public String quesAnalysis;
    public String answerTime;
    public String quesPicture;
    public boolean isCollection;//是否被收藏


    //------------我的错题的属性-------------
    public boolean isActionDown;
    public String quesTypeName;
    /**
     * A single String, separate from the List quesOption above. Setting one does not fill the
     * other.
     */
    public String quesOptions;


    //----------试题设计相关添加的属性
    public String quesAnswerS;

    //题目其他字段其他
    public String contestAnswerId;
    public String contestAnswerDetailId;
    public String contestId;
    public boolean isJudgeIsRight;//是否答对(用于知识大赛方面)
    @Override
    public String toString() {
        return "MyAllErrorEntity{" +
                "serialNo=" + serialNo +
                ", id='" + id + '\'' +
                ", quesType=" + quesType +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesOption=" + quesOption +
                ", quesId='" + quesId + '\'' +
                ", isCollection=" + isCollection +
                '}';
    }
}
