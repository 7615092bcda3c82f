/*
 * One exam question with its number, type, picture, text, options and correct answer, plus exam
 * and member identifiers, duration, answer time and a collection flag.
 */
package com.talrodor.liangongbao.common.entity;

public class HumanSocEntiy {
    public int serialNo;//试题序号
    public int quesType;//试题类型 0 单选 1 多选 , -1 未作答
    public String quesPicture;//试题图片
    public String quesSubject;//试卷题目
    public String[] quesOptions;//答案选项
    public String quesAnswerS;//正确答案
    public String quesTypeName;//中文
    public int examDuration;
    public String memberExamId;
    public String memberId;
    public String examId;
    public String examDetailId;
    public String empTaskId;
    public String answerTime;
    public boolean isCollection;

    @Override
    public String toString() {
        return "ExamInfoEntity{" +
                " serialNo=" + serialNo +
                ", quesType=" + quesType +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                '}';
    }
}
