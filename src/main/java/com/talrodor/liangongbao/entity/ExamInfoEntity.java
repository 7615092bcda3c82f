/*
 * Holds one exam question shared across the evaluation and exam screens, with ids, duration,
 * options, the chosen answer and the answer time.
 */
package com.talrodor.liangongbao.entity;

/**
 * 互相评价/课程评价/课程考试 - 共享
 */
public class ExamInfoEntity {

    public int serialNo;
    public String quesPicture;
    public int examDuration;
    public boolean isCollection;
    public String empTaskId;
    public String examDetailId;
    public String quesTypeName;
    public int quesType;
    public String quesSubject;
    public String memberId;
    public String memberExamId;
    public String examId;
    public String[] quesOption;
    public String quesAnswerS;
    public String answerTime;


    /**
     * Prints only serialNo, quesType and quesAnswerS. For example, serial 3, type 1 and answer A
     * prints ExamInfoEntity{ serialNo=3, quesType=1, quesAnswerS='A'}.
     */
    @Override
    public String toString() {
        return "ExamInfoEntity{" +
                " serialNo=" + serialNo +
                ", quesType=" + quesType +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                '}';
    }

}
