/*
 * Holds an exercise's questions both as one String and as a list of question beans, along with the
 * class, course and subject they belong to.
 */
package com.talrodor.liangongbao.questions.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块描述： 试卷题库bean
 */
public class ExercisePo {

    public String version;
    public String questions; // 题目
    // 额外信息处理
    public int answerNum = 0; // 多少道
    public String classStuId; // '班级学生ID',
    public String memberCourseId; // '成员课程id',
    public String questionKind; // '考试科目 ', 1是理论，2是实操
     public String quesNature;
    public List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> list = new ArrayList<>();

    public ExercisePo() {
    }
}
