package com.talrodor.liangongbao.entity;

public class LogEntity {
    /**
     * memberId : string
     * quesId : string
     * source : 1
     * quesAnswerC : 2
     * quesOption : A,B,C,D
     * quesStatus : 1
     * answerTime : string
     * quesType : SINGLE_SELECTION
     */

    public String businessQuesId;
    public String classStuId;
    public String memberId;
    public String quesId;
    public String quesAnswerS;
    public String quesAnswerC;
    public String quesOption;//试题原有的选择题的ABCD
    public int quesStatus;
    public String answerTime;
    /**
     * A name such as SINGLE_SELECTION, not the numeric code used by MyAllErrorEntity.quesType.
     */
    public String quesType;
    public int source;
}
