/*
 * Public-field holder for one question while it is answered or reviewed: subject, options, correct
 * and submitted answers, analysis, media, type, serial number and contest ids. It also carries
 * flags for whether answering started, whether the answer was right and whether the question is
 * collected.
 */
package com.talrodor.liangongbao.questions.entity;

import java.util.List;

public class MyAllErrorEntity {

    public boolean isActionDown;//是否点击了开始答题
    public boolean isJudgeIsRight;//是否答对
    public String quesAnalysis;
    public String quesAnswerC;
    public String quesAnswerS;
    public String quesId;
    /**
     * Options exist twice, as a list of strings here and as one string in quesOptions; nothing in
     * this class keeps the two in step.
     */
    public List<String> quesOption;
    public String quesSubject;
    public String quesPic;

    public String quesPicture;
    public int quesType;
    public int serialNo;
    public String id;
    public String answerTime;
    public String quesVideo;
    public boolean isCollection;
    public String quesOptions;
    public String quesTypeName;
    public String contestId;
    public String contestAnswerDetailId;
    public String contestAnswerId;

    /**
     * Leaves out subject, analysis, media, contest ids and the answer flags; the option list
     * prints through List.toString, for example [a, b].
     */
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
