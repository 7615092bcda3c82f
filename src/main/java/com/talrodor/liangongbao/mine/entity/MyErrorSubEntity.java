/*
 * Wrong-question result grouped into four lists: cases, judges, radios and multis. Each list has
 * its own count, plus an overall errorCount, and every list element is an ErrorBean.
 */
package com.talrodor.liangongbao.mine.entity;

import java.util.List;

public class MyErrorSubEntity {

    /**
     * The counts are separate fields, not derived from list sizes, and nothing here keeps them
     * equal.
     */
    public int casErrorCount;
    public int judgeErrorCount;
    public int radioErrorCount;
    public int multiErrorCount;
    public int errorCount;
    /**
     * The lists have no initializer and are null until filled.
     */
    public List<ErrorBean> cases;
    public List<ErrorBean> judges;
    public List<ErrorBean> radios;
    public List<ErrorBean> multis;

    /**
     * One question record; the sample below shows quesAnswerS and quesOption as null, so readers
     * of those fields need null checks.
     */
    public static class ErrorBean{
        /**
         * serialNo : 1
         * id : ff80808164692f400164693090250000
         * classStuId : ff8080816468b109016469c8aa290008
         * quesId : 1104506100441600000
         * quesSubject :当对同一传动系统需要调整传动比进行技术改造时，允许调整或修改变速齿轮的齿数。
         * quesType : 2
         * quesAnswerC : T
         * quesAnswerS : null
         * quesStatus : 1
         * answerTime : 2017-02-15 17:12:16
         * answerErrorNum : 1
         * createTime : 2017-02-14 15:04:48
         * quesOption : null
         * quesTypeName : 判断题

         */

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
        /**
         * Null in the sample record, so check it before iterating.
         */
        public List<String> quesOption;
        public String quesTypeName;

        //试题的图片和视频
        public String quesPicture;
        public String quesVideo;

        public String quesPic;
        /**
         * Defaults to false until set.
         */
        public boolean isCollection;

        //错题解析内容
        public String quesAnalysis;

        /**
         * The output starts with the label MultisBean whichever list the bean is in, and it ends
         * at quesTypeName, leaving out the picture, video, collection and analysis fields.
         */
        @Override
        public String toString() {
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
