/*
 * Plain holder of seven strings: question, chapter and class-student ids, two answer fields,
 * option text and answer time.
 */
package com.talrodor.liangongbao.entity;

/**
 * 课堂同步答案实体
 */

public class InClassAnswerEntity {

    public String answerTm;
    public String chapterId;
    public String classStuId;
    public String quesAnswerC;
    public String quesAnswerS;
    public String quesId;
    public String quesOption;
}
