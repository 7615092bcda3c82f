/*
 * Holds a monthly exam paper with its scoring layout: task, detail and exam ids, a duration, the
 * judgeNumT, radioNumT and multiNumT counts, a total count, everyScore, total and pass scores, and
 * the question list.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class MoonShiti {

    /**
     * empTaskDetailId : string
     * empTaskId : string
     * judgeNumT : 0
     * radioNumT : 0
     * examId : string
     * examDuration : 0
     * totalNum : 0
     * everyScore : 0
     * multiNumT : 0
     * totalScore : 0
     * passScore : 0
     * listQuestions : [{"quesAnalysis":"string","examDetailId":"string","answerTime":"2022-03-10T10:40:02.624Z","empTaskId":"string","empTaskDetailId":"string","quesId":"string","quesOption":"string","quesSubject":"string","serialNo":"string","quesAnswerS":"string","quesAnswerC":"string","examId":"string","quesType":1},{"quesAnalysis":"string","examDetailId":"string","answerTime":"2022-03-10T10:40:02.624Z","empTaskId":"string","empTaskDetailId":"string","quesId":"string","quesOption":"string","quesSubject":"string","serialNo":"string","quesAnswerS":"string","quesAnswerC":"string","examId":"string","quesType":1}]
     */

    public String empTaskDetailId;
    public String empTaskId;
    public int judgeNumT;
    public int radioNumT;
    public String examId;
    public int examDuration;
    public int totalNum;
    public int everyScore;
    public int multiNumT;
    public int totalScore;
    public int passScore;
    /**
     * As in MonthShiti, the nested type shares the name listQuestions with this field. The two
     * nested classes are separate types, so their entries are not interchangeable.
     */
    public List<listQuestions> listQuestions;

    public static class listQuestions {
        public String quesAnalysis;
        public String examDetailId;
        public String answerTime;
        public String empTaskId;
        public String empTaskDetailId;
        public String quesId;
        public String quesOption;
        public String quesSubject;
        public String quesAnswerS;
        public String quesAnswerC;
        public String examId;
        public int quesType;
        /**
         * quesType and serialNo are ints, unlike the string members above.
         */
        public int serialNo;
    }
}
