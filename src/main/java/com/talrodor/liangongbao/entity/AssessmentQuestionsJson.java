package com.talrodor.liangongbao.entity;

/**
 * answerTm holds the question id and must not be empty, per the notes below.
 */
public class AssessmentQuestionsJson {



    /**
     * answerTm : 参数不能为空     id-题目id
     * answerKey : 参数不能为空     答案
     */


    private String answerTm;
}
