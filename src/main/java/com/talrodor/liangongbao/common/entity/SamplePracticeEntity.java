/*
 * Holds a list of chapter practice questions; the list is created empty with each instance, so
 * callers can add items without a null check.
 */
package com.talrodor.liangongbao.common.entity;

import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.ArrayList;

public class SamplePracticeEntity {
    public  ArrayList< ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> listQuestions = new ArrayList<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean>();
}
