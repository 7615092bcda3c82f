/*
 * One exam question record holding the question text, type code and name, options array, picture,
 * chosen answer, serial number, exam, member and task ids, duration, answer time and a collection
 * flag. toString prints only serialNo, quesType and quesAnswerS.
 */
package com.talrodor.liangongbao.entity;

public class HumanSocEntiy {
    public String answerTime;
    public String empTaskId;
    public String examDetailId;
    public int examDuration;
    public String examId;
    public boolean isCollection;
    public String memberExamId;
    public String memberId;
    public String quesAnswerS;
    public String[] quesOptions;
    public String quesPicture;
    public String quesSubject;
    public int quesType;
    public String quesTypeName;
    public int serialNo;

    @Override
    public String toString() {
        return "ExamInfoEntity{" +
                " serialNo=" + serialNo +
                ", quesType=" + quesType +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                '}';
    }
}
