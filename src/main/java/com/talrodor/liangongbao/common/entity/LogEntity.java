/*
 * One answer log with status, question type, source, answer strings, options, and member,
 * class-student and question ids.
 */
package com.talrodor.liangongbao.common.entity;

public class LogEntity {

    // 状态(0:正确 1:错误 2:未做)
    public int quesStatus;
    // 0单选题  1多选题
    public String quesType;
    // 来源(0:每日一考 1:在线模考 2:错题练习)
    public int source;

    public String quesAnswerC;
    public String businessQuesId;
    public String quesOption;
    public String classStuId;
    public String quesId;
    public String memberId;
    public String answerTime;
    public String quesAnswerS;
}
