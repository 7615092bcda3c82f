package com.talrodor.liangongbao.questions.entity;

/**
 * One answered question for a monthly task, holding ids, the answer time and the quesAnswerS text.
 */
public class MonthsBean {

    /**
     * empTaskId : some string
     * examId : some string
     * answerTime : 2018/01/01
     * empTaskDetailId : some string
     * examDetailId : some string
     * quesAnswerS : some string
     */

    public String empTaskId;
    public String examId;
    public String answerTime;
    public String empTaskDetailId;
    public String examDetailId;
    public String quesAnswerS;
}
