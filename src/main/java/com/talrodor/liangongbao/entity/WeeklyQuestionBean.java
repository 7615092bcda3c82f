/*
 * Holds one week's question set: week number and date range as strings, a completion flag, task
 * and completed counts, correct and timeout tallies, and a question list. The list reuses the
 * question type nested inside ChapterProcticeEntity.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class WeeklyQuestionBean {

    /**
     * week : 4
     * date : 2018-07-23至2018-07-29
     * isComplete : 0
     * questions : [{"quesId":"a4a16a1a72e040c7992d505a5735f25d","quesSubject":"大问B","quesType":3,
     * "quesOption":"正确;错误","quesAnswerC":"1","quesAnswerS":"","quesIndex":"4第6天_1","quesStatus":0},
     * {"quesId":"49451d3f6d744a5e9099f6c654879742","quesSubject":"小问D","quesType":3,"quesOption":"正确;错误",
     * "quesAnswerC":"0","quesAnswerS":"","quesIndex":"4第6天_2","quesStatus":0},
     * {"quesId":"fa314cf478a14cd2932bf5bea85e5f39","quesSubject":"多选int","quesType":2,
     * "quesOption":"A.;B;C;D;E;F;G","quesAnswerC":"B,C,D,E,F","quesAnswerS":"","quesIndex":"4第6天_3","quesStatus":0}]
     * taskNum : 3
     * completeNum : 0
     */

    public int correctNum;
    public int correct;
    public int timeOut;
    public String week;
    public String date;
    /**
     * Kept as a string, not a number. The sample shows "0".
     */
    public String isComplete;
    public int taskNum;
    public int completeNum;
    /**
     * Any change to the nested question type in ChapterProcticeEntity also changes what this list
     * holds.
     */
    public List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions;


}
