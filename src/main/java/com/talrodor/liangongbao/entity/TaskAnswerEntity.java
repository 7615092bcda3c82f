package com.talrodor.liangongbao.entity;

/**
 * Record of one answered task question. Every value is a String except integral, and that includes
 * the answer time and the status codes.
 */
public class TaskAnswerEntity {

    /**
     * memberId	String	用户ID
     * deptEmpId	String	部门员工ID
     * empTaskId	String	员工任务ID（获取当前任务信息时返回）
     * empTaskDetailId	String	员工任务详情ID（获取当前任务信息时返回）
     * quesId	String	题目ID
     * quesType	String	题目类型
     * source	String	来源 单选：1  多选：2   判断：3
     * answerTime	String	 答题时间（秒）
     * quesOption	String	题目选项
     * quesAnswerC	String	题目正确答案
     * classStuId	String	课程学习时长表主键ID
     * quesAnswerS	String	学员答案（判断：1正确，0错误）
     * quesStatus	String	状态（0.答错  1.答对）
     * integral	double	积分
     */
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
     * integral is the only numeric field, and it stays 0.0 when it is not set.
     */
    public double integral;

    /**
     * Prints every field and quotes the String ones. Add any new field here too, so the text stays
     * complete.
     */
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
