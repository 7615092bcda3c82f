/*
 * Records one in-class answer: its ids, both answer strings, the options, answer time and chapter.
 */
package com.talrodor.liangongbao.common.entity;

public class InClassAnswerEntity {

    public String classStuId;
    public String quesId;
    public String quesAnswerS;
    public String quesAnswerC;
    public String quesOption;
    public String answerTm;
    public String chapterId;
}
