/*
 * Pairs a version string with a list of question beans; the list starts empty rather than null.
 */
package com.talrodor.liangongbao.questions.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块描述： 试卷题库bean
 */
public class ExerciseOfQuestionsEntity {

    public String version;
    public List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions = new ArrayList<>();
}
