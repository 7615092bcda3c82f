package com.talrodor.liangongbao.questions.entity;

import java.util.List;

/**
 * Exam paper with scoring totals plus its question list. Field names match the sample keys above.
 */
public class MoonShiti {

    /**
     * totalScore : 10
     * examId : some string
     * empTaskDetailId : some string
     * passScore : 6
     * listQuestions : [{"empTaskId":"some string","serialNo":10,"examDetailId":"some string"
     * ,"quesType":1,"quesAnswerS":"some string","quesId":"some string","quesOption":"some string",
     * "quesAnalysis":"some string","answerTime":"2018/01/01","empTaskDetailId":"some string",
     * "examId":"some string","quesSubject":"some string","quesPic":"some string","quesVideo":"some
     * string"}]
     * surplusDuration : 6
     * judgeNumT : 0
     * radioNumT : 100
     * everyScore : 1
     * multiNumT : 1
     * totalNum : 100
     * empTaskId : some string
     * examDuration : 6
     */

    public int totalScore;
    public String examId;
    public String empTaskDetailId;
    public int passScore;
    /**
     * surplusDuration sits next to examDuration. Both are ints, and this class states no unit for
     * either.
     */
    public int surplusDuration;
    public int judgeNumT;
    public int radioNumT;
    /**
     * everyScore is an int, so it cannot hold a per-question score below 1.
     */
    public int everyScore;
    public int multiNumT;
    public int totalNum;
    public String empTaskId;
    public int examDuration;
    /**
     * Holds MoonShiti.listQuestions, not the nested class of the same name in MonthShiti.
     */
    public List<listQuestions> listQuestions;

    /**
     * Field layout duplicates MonthShiti.listQuestions, so a change to one does not reach the
     * other.
     */
    public static class listQuestions {
        /**
         * empTaskId : some string
         * serialNo : 10
         * examDetailId : some string
         * quesType : 1
         * quesAnswerS : some string
         * quesId : some string
         * quesOption : some string
         * quesAnalysis : some string
         * answerTime : 2018/01/01
         * empTaskDetailId : some string
         * examId : some string
         * quesSubject : some string
         * quesPic : some string
         * quesVideo : some string
         */

        public String empTaskId;
        public int serialNo;
        public String examDetailId;
        public int quesType;
        public String quesAnswerS;
        public String quesId;
        public String quesOption;
        public String quesAnalysis;
        public String quesAnswerC;
        public String answerTime;
        public String empTaskDetailId;
        public String examId;
        public String quesSubject;
        public String quesPic;
        public String quesVideo;
        public String quesPicture;
    }
}
