/*
 * Public-field holder for one question in an exam attempt: its type, options as a String array,
 * submitted answer, picture, serial number and collection flag, plus the ids that tie it to a
 * task, exam and member.
 */
package com.talrodor.liangongbao.questions.entity;

public class JLExamInfoEntity {
    public int quesType;
    public String quesAnswerS;
    public String answerTime;
    public String quesPicture;
    public String quesSubject;
    public String[] quesOptions;
    public int serialNo;
    public boolean isCollection;
    public String quesTypeName;
    public String examDetailId;
    public String empTaskId;
    public String memberId;
    public String examId;
    public String memberExamId;
    public int examDuration;


    /**
     * Prints only serialNo, quesType and quesAnswerS, under the label ExamInfoEntity rather than
     * this class's name.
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
