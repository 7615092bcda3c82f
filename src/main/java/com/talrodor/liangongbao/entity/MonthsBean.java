package com.talrodor.liangongbao.entity;

public class MonthsBean {
    /**
     * quesAnswerS : A,C,D
     * answerTime : string
     * empTaskDetailId : string
     * examDetailId : string
     * empTaskId : string
     * examId : string
     */

    public String empTaskDetailId;
    public String empTaskId;
    public String examDetailId;
    public String examId;
    public String answerTime;
    /**
     * Multiple choices are joined by commas without spaces, e.g. A,C,D.
     */
    public String quesAnswerS;
}
