/*
 * A plain record for one exam question, together with the exam and member it belongs to; its
 * options are held as a string array.
 */
package com.talrodor.liangongbao.questions.entity;

public class ExamInfoEntity {
    public String empTaskId;
    public String quesAnswerC;
    public String quesAnswerS;
    public int serialNo;
    public String quesPicture;
    public String quesTypeName;

    public String quesId;
    public int quesType;
    public String[] quesOption;
    public String quesPic;
    public String quesVideo;
    public String quesSubject;
    public String answerTime;
    public double quesScore;

    public boolean isCollection;

    public int examDuration;
    public int totalScore;
    public String examId;
    public String examDetailId;
    public String memberExamId;
    public String memberId;


    public ExamInfoEntity() {


    }


    /**
     * Prints only serialNo, quesType and quesAnswerS; every other field, including the subject and
     * the options, is left out.
     */
    @Override
    public String toString() {
        return "ExamInfoEntity{ " +
                "serialNo=" + serialNo +
                ", quesType=" + quesType +

                ", quesAnswerS='" + quesAnswerS + '\'' +

                '}';
    }


}
