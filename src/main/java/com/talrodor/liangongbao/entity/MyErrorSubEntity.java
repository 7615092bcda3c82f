/*
 * Carries a wrong-answer summary split into four question groups, each a list of ErrorBean with
 * its own count field, plus errorCount for the whole. The counts are plain fields, so nothing here
 * keeps them equal to the list sizes.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class MyErrorSubEntity {

    public int casErrorCount;
    public int radioErrorCount;
    public int judgeErrorCount;
    public int multiErrorCount;
    public int errorCount;
    public List<ErrorBean> cases;
    public List<ErrorBean> multis;
    public List<ErrorBean> radios;
    public List<ErrorBean> judges;

    /**
     * One missed question: its two answer strings, type code and name, option texts, error count,
     * and timestamps kept as strings.
     */
    public static class ErrorBean {

        public int serialNo;
        public String id;
        public String classStuId;
        public String quesId;
        public String quesSubject;
        public int quesType;
        public String quesAnswerC;
        public String quesAnswerS;
        public int quesStatus;
        public String answerTime;
        public int answerErrorNum;
        public String createTime;
        public String quesTypeName;
        public boolean isCollection;
        public List<String> quesOption;
        public String quesPicture;
        public String quesAnalysis;

        @Override
        public String toString() {
            // Builds a log string under the label MultisBean whatever group the bean sits in. It
            // leaves out isCollection, quesPicture and quesAnalysis, and prints null strings as
            // 'null'.
            return "MultisBean{" +
                    "serialNo=" + serialNo +
                    ", id='" + id + '\'' +
                    ", classStuId='" + classStuId + '\'' +
                    ", quesId='" + quesId + '\'' +
                    ", quesSubject='" + quesSubject + '\'' +
                    ", quesType=" + quesType +
                    ", quesAnswerC='" + quesAnswerC + '\'' +
                    ", quesAnswerS='" + quesAnswerS + '\'' +
                    ", quesStatus=" + quesStatus +
                    ", answerTime='" + answerTime + '\'' +
                    ", answerErrorNum=" + answerErrorNum +
                    ", createTime='" + createTime + '\'' +
                    ", quesOption=" + quesOption +
                    ", quesTypeName=" + quesTypeName +
                    '}';
        }
    }
}
