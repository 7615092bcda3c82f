/*
 * Plain public-field holder for one exam question: chapter, question and student-class ids, type,
 * options, correct and submitted answers, analysis, subject, status, score, answer time and exam
 * duration. toString gives a one-line text form of most of them.
 */
package com.talrodor.liangongbao.questions.entity;

public class GuangdongExamEntity {
    /**
     * quesAnalysis :
     * answerTm : 5
     * chapterId : AM0104010302000
     * quesType : 1
     * quesOption : {"A":"断电","B":"启动","C":"击穿","D":"导通","E":"接通"}
     * quesId : AM01040103020004
     * quesAnswerC : D
     * quesAnswerS :
     */

    public int answerTm;
    public String chapterId;
    public String classStuId;
    public String quesId;
    public double quesScore;
    public String quesSubject;
    public String quesStatus;

    public int quesType;
    public String quesOption;
    public String quesAnswerC;
    public String quesAnswerS;
    public String quesAnalysis;
    public int examDuration;


    /**
     * Lists every field except examDuration. Numeric fields are quoted like strings, so a type of
     * 1 prints as quesType='1' and a score of 2.0 as quesScore='2.0'.
     */
    @Override
    public String toString() {
        return "GuangdongExamEntity{" +
                "answerTm='" + answerTm + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", classStuId='" + classStuId + '\'' +
                ", quesId='" + quesId + '\'' +
                ", quesType='" + quesType + '\'' +
                ", quesOption='" + quesOption + '\'' +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                ", quesAnalysis='" + quesAnalysis + '\'' +
                ", quesSubject='" + quesSubject + '\'' +
                ", quesStatus='" + quesStatus + '\'' +
                ", quesScore='" + quesScore + '\'' +
                '}';
    }
}
