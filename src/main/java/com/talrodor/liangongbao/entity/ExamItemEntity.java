/*
 * Holds one answer-sheet item, either as an id with a state code or as a single option string.
 */
package com.talrodor.liangongbao.entity;

public class ExamItemEntity {
    /**
     * State codes 0 to 4 used for quesType; the trailing comments name each state.
     */
    public static final int quesType_done = 0 ;// 0，不作答
    public static final int quesType_doing = 1 ;// 1，作答中
    public static final int quesType_undo = 2 ;// 2，已作答
    public static final int quesType_right = 3 ;// 3，做对
    public static final int quesType_error = 4 ;// 4，做错
    public int quesId;
    public int quesType;
    public int isRight;
    public String quesOption;

    /**
     * Sets only the id and state. isRight stays 0 and quesOption stays null.
     */
    public ExamItemEntity(int quesId, int quesType) {
        this.quesId = quesId;
        this.quesType = quesType;
    }

    /**
     * Sets only the option text. quesId, quesType and isRight all stay 0, which is the same value
     * as quesType_done.
     */
    public ExamItemEntity(String quesOption) {
        this.quesOption = quesOption;
    }
}
