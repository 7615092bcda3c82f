/*
 * Public-field holder for one week's task: completion, correctness and timeout numbers, week and
 * date strings, and question beans reused from the chapter practice entity.
 */
package com.talrodor.liangongbao.common.entity.month;

import com.talrodor.liangongbao.questions.entity.ChapterProcticeEntity;

import java.util.List;

public class WeeklyQuestionBean {

    public String isComplete;
    public int completeNum;
    public int timeOut;
    public int correctNum;
    public int taskNum;
    public String week;
    public int correct;
    public String date;
    public List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> questions;
}
