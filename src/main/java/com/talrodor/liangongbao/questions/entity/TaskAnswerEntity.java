/*
 * Holds one answer record for a task question as public mutable fields: thirteen string fields and
 * one double integral. toString lists every field in declaration order, which makes the record
 * readable in logs.
 */
package com.talrodor.liangongbao.questions.entity;

/**
 * 作业题答案实体
 */
public class TaskAnswerEntity {
    public String memberId;
    public String deptEmpId;
    public String empTaskId;
    public String empTaskDetailId;
    public String quesId;
    public String quesType;
    public String source;
    public String answerTime;
    public String quesOption;
    public String quesAnswerC;
    public String classStuId;
    public String quesAnswerS;
    public String quesStatus;
    /**
     * integral is the only numeric field, so toString prints it unquoted, while each string field
     * is wrapped in single quotes and a null string prints as null.
     */
    public double integral;

    @Override
    public String toString() {
        return "TaskAnswerEntity{" +
                "memberId='" + memberId + '\'' +
                ", deptEmpId='" + deptEmpId + '\'' +
                ", empTaskId='" + empTaskId + '\'' +
                ", empTaskDetailId='" + empTaskDetailId + '\'' +
                ", quesId='" + quesId + '\'' +
                ", quesType='" + quesType + '\'' +
                ", source='" + source + '\'' +
                ", answerTime='" + answerTime + '\'' +
                ", quesOption='" + quesOption + '\'' +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", classStuId='" + classStuId + '\'' +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                ", quesStatus='" + quesStatus + '\'' +
                ", integral=" + integral +
                '}';
    }
}
