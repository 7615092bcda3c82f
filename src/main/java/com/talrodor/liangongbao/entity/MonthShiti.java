/*
 * Holds one monthly task exam paper: the task and task-detail ids, the exam id and duration, and
 * its list of questions. Each question carries its subject, options, correct and submitted
 * answers, analysis, answer time, and the ids that tie it back to the task and the exam.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class MonthShiti {

    /**
     * empTaskDetailId : string
     * empTaskId : string
     * examDuration : 0
     * examId : string
     * listQuestions : [{"quesAnalysis":"string","examDetailId":"string","quesAnswerC":"string","empTaskId":"string","answerTime":"2022-03-09T02:50:44.409Z","empTaskDetailId":"string","quesId":"string","quesOption":"string","quesSubject":"string","serialNo":"string","quesAnswerS":"string","examId":"string","quesType":1},{"quesAnalysis":"string","examDetailId":"string","quesAnswerC":"string","empTaskId":"string","answerTime":"2022-03-09T02:50:44.409Z","empTaskDetailId":"string","quesId":"string","quesOption":"string","quesSubject":"string","serialNo":"string","quesAnswerS":"string","examId":"string","quesType":1}]
     */

    public String empTaskDetailId;
    public String empTaskId;
    public int examDuration;
    public String examId;
    /**
     * The nested type is named listQuestions, the same as this field, so inside this class that
     * name means the type in declarations and the field in expressions.
     */
    public List<listQuestions> listQuestions;

    public static class listQuestions {
        /**
         * quesAnalysis : string
         * examDetailId : string
         * quesAnswerC : string
         * empTaskId : string
         * answerTime : 2022-03-09T02:50:44.409Z
         * empTaskDetailId : string
         * quesId : string
         * quesOption : string
         * quesSubject : string
         * serialNo : string
         * quesAnswerS : string
         * examId : string
         * quesType : 1
         */

        public String quesAnalysis;
        public String examDetailId;
        public String quesAnswerC;
        public String empTaskId;
        public String answerTime;
        public String empTaskDetailId;
        public String quesId;
        public String quesOption;
        public String quesSubject;
        public String quesAnswerS;
        public String examId;
        /**
         * serialNo and quesType are the only int members of a question; all the others are
         * strings.
         */
        public int serialNo;
        public int quesType;
    }
}
