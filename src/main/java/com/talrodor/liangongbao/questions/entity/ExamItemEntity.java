/*
 * Holds one entry of an exam item list: either a question id with a type code and mode flag, or an
 * option string.
 */
package com.talrodor.liangongbao.questions.entity;

public class ExamItemEntity {
    /**
     * These five constants are the values stored in quesType. A bean built with the one-argument
     * constructor keeps quesType at 0, which equals quesType_done.
     */
    public static final int quesType_done = 0; //已做过的题目
    public static final int quesType_doing = 1; //正在做的题目
    public static final int quesType_undo = 2; //没有做过的题目
    public static final int quesType_right = 3;//试卷：回答正确
    public static final int quesType_error = 4;//试卷：回答错误
    public int isRight;
    public int isNew = 0;  // 1代表背题模式
    public int quesId;
    public int quesType;
    public String quesOption;

    public ExamItemEntity(String quesOption) {
        this.quesOption = quesOption;
    }

    public ExamItemEntity(int quesId, int quesType) {
        this.quesId = quesId;
        this.quesType = quesType;
    }

    public ExamItemEntity(int quesId, int quesType,int isNew) {
        this.quesId = quesId;
        this.quesType = quesType;
        this.isNew = isNew;
    }

}
