package com.talrodor.liangongbao.questions.entity;

import java.util.List;

/**
 * Monthly exam paper with task and exam ids, a duration and the question list.
 */
public class MonthShiti {

    /**
     * empTaskId : some string
     * examId : some string
     * empTaskDetailId : some string
     * examDuration : 6
     * listQuestions : [{"empTaskId":"some string","serialNo":10,"examDetailId":"some string"
     * ,"quesType":1,"quesAnswerS":"some string","quesId":"some string","quesOption":"some string",
     * "quesAnalysis":"some string","answerTime":"2018/01/01","empTaskDetailId":"some string",
     * "examId":"some string","quesSubject":"some string","quesPic":"some string","quesVideo":"some
     * string"}]
     */

    public String empTaskId;
    public String examId;
    public String empTaskDetailId;
    public int examDuration;
    /**
     * The field and the nested class share the name listQuestions. The element type is
     * MonthShiti.listQuestions.
     */
    public List<listQuestions> listQuestions;

    /**
     * Same shape as MoonShiti.listQuestions but a separate class, so the two are not
     * interchangeable.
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
        /**
         * quesAnswerC and quesPicture are absent from the sample. A String left unset stays null.
         */
        public String quesAnswerC;
        /**
         * answerTime is kept as a plain String and is never parsed here.
         */
        public String answerTime;
        public String empTaskDetailId;
        public String examId;
        public String quesSubject;
        public String quesPic;
        public String quesVideo;
        public String quesPicture;
    }
}
