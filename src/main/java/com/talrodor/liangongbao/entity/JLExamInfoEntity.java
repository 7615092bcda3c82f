/*
 * One exam question record. It holds the question's text, options, picture, type code and name,
 * serial number and chosen answer, along with exam, member and task ids, duration, answer time and
 * a collection flag. toString prints only serialNo, quesType and quesAnswerS.
 */
package com.talrodor.liangongbao.entity;

/**
 * @Description: 精龄考试实体
 */

public class JLExamInfoEntity {
    public String answerTime;
    public String empTaskId;
    public String examDetailId;
    public int examDuration;
    public String examId;
    public boolean isCollection;
    public String memberExamId;
    public String memberId;
    public String quesAnswerS; //选项答案
    /**
     * Options are kept as a plain array, and nothing here checks them against quesType.
     */
    public String[] quesOptions; //选项
    public String quesPicture;
    public String quesSubject; //题目
    public int quesType; //类型
    public String quesTypeName; //类型名字
    public int serialNo; //题号

    @Override
    public String toString() {
        return "ExamInfoEntity{" +
                " serialNo=" + serialNo +
                ", quesType=" + quesType +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                '}';
    }
}
